/*
 * Stand-in for the support library's activity helper, under the shortened name that the app calls:
 * a(Activity) ends the app by finishing the activity and those below it in its task.
 */
package android.support.v4.app;

import android.app.Activity;

public class m {

	public static void a(Activity activity) {
		activity.finishAffinity();
	}
}
