/*
 * Holds a fixed placeholder text for the home screen, exposed read-only as LiveData over a private
 * mutable holder.
 */
package zenlabex.com.uiv2.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
