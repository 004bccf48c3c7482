/*
 * Function that binds one TonalPalette and yields DynamicColor.f's result for each DynamicScheme
 * it is applied to.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.TonalPalette;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TonalPaletteColor implements Function {
    /**
     * The same palette object is used for every call, since the wrapper holds a reference and
     * makes no copy.
     */
    public final TonalPalette palette;

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public TonalPaletteColor(TonalPalette tonalPalette) {
        this.palette = tonalPalette;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The palette is passed first and the scheme second, and inputs of other types throw
        // ClassCastException.
        return DynamicColor.f(this.palette, (DynamicScheme) obj);
    }
}
