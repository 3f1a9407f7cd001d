/*
 * The contract a view meets so that a presenter can ask it for an Android Context.
 */
package zenlabex.com.base;

import android.content.Context;

public interface BaseView {

    Context getViewContext();

}
