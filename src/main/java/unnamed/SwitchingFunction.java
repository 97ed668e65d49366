/*
 * Applies one of four transforms fixed at construction. Kind 0 fills a new ResultBuilder tied to
 * the Context in target from the response, the request info in extra and the server config in
 * source. Kinds 1, 2 and the rest share one sequence and differ only in the loader type that
 * source is cast to. A wrong object in any slot only shows up as a ClassCastException when apply
 * runs.
 */
package unnamed;

import android.content.Context;

/**
 * Function whose behaviour is chosen by {@link #kind}: kind 0 builds a
 * {@link ResultBuilder} from the response, the other kinds pause the view held
 * in {@link #target} and return the result of the loader held in {@link #source}.
 */
public final class SwitchingFunction implements TransformContext {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object source;

    public SwitchingFunction(int kind, Object target, Object extra, Object source) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object source = this.source;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0 -> {
                AdapterResponse response = (AdapterResponse) input;
                ResultBuilder adOptions = new ResultBuilder((Context) target);
                adOptions.slotId = response.slotId;
                // response.config is turned into text with toString, so it must be non-null here.
                adOptions.configText = response.config.toString();
                adOptions.requestLabel = ((RequestInfo) extra).label;
                adOptions.settingValue = ((ServerConfig) source).settingValue;
                return adOptions;
            }
            case 1 -> {
                PausableView view = (PausableView) target;
                // The reset runs only when the response in extra asks for it, and it always comes
                // before prepareForPause and onPause, which in turn run before the loader is asked
                // for its result.
                if (((AdapterResponse) extra).needsReset) {
                    view.reset();
                }
                ViewResultLoader loader = (ViewResultLoader) source;
                view.prepareForPause();
                view.onPause();
                return loader.load();
            }
            case 2 -> {
                PausableView view = (PausableView) target;
                if (((AdapterResponse) extra).needsReset) {
                    view.reset();
                }
                PageResultLoader loader = (PageResultLoader) source;
                view.prepareForPause();
                view.onPause();
                return loader.load();
            }
            // Any kind other than 0, 1 and 2, negative ones included, lands here and needs an
            // ItemResultLoader in source.
            default -> {
                PausableView view = (PausableView) target;
                if (((AdapterResponse) extra).needsReset) {
                    view.reset();
                }
                ItemResultLoader loader = (ItemResultLoader) source;
                view.prepareForPause();
                view.onPause();
                return loader.load();
            }
        }
    }

}
