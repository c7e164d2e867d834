/*
 * Building an instance only stores the given Snackbar in the shared static field, replacing the
 * previous one.
 */
package app.util3;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarHolder {

    public static Snackbar snackbar;

    public SnackbarHolder(Snackbar snackbar) {
        SnackbarHolder.snackbar = snackbar;
    }

}
