/*
 * Builds a new xr6 on each d() call from gy5.a, a Context, a bb4 and a name, reading the last
 * three fresh from providers, with 7 as the final argument. The fields are typed u58 but are cast
 * back to v26, g36 and w26 in d(), matching the constructor's parameter types.
 */
package unnamed;

import android.content.Context;

public final class XrRequestFactory implements p58 {
    public final u58 contextProvider;
    public final u58 dataProvider;
    public final u58 nameProvider;

    public XrRequestFactory(final v26 contextProvider, final g36 dataProvider,
            final w26 nameProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final xr6 d() {
        fy5 source = gy5.a;
        // gy5.a is checked before any provider is asked for a value.
        StringDecoder.checkNotNull(source);
        Context context = ((v26) contextProvider).a();
        bb4 data = ((g36) dataProvider).a();
        String name = ((w26) nameProvider).d();
        return new xr6(source, context, data, name, 7);
    }
}
