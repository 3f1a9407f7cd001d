package zenlabex.com.uiv2.main.social

import androidx.lifecycle.ViewModel

/**
 * The social and question-post screens' view model; it holds nothing yet.
 */
class QuestionPostViewModel : ViewModel()
