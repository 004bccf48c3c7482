/*
 * Two static menu hooks that take a MenuProvider and a non-null Menu. Both bodies are empty, so
 * neither touches its arguments.
 */
package unnamed;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderUtils {
    public static void detachMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }

    public static void attachMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }
}
