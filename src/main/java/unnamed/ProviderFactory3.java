/*
 * Builds a new panel service on each get call, with the branch fixed by which constructor was
 * used. The (context, panel, settings) order sets providerId 1 and asks a ServiceFactory for the
 * service. The (context, settings, panel) order sets providerId 0 and constructs a
 * SettingsPanelService with the default Dependency. Because both constructors take the same three
 * types, argument order alone picks the branch.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory3 implements Provider2 {
   public final ContextSource contextProvider;
   public final PanelConfigSource panelProvider;
   public final ObjectProvider settingsProvider;
   public final int providerId;

   @Override
   public final Object get() {
      switch(this.providerId) {
      case 0: {
         Context context = this.contextProvider.getContext();
         // The settings provider must yield an SdkSettings or this cast throws ClassCastException.
         SdkSettings settings = (SdkSettings)this.settingsProvider.get();
         PanelConfig panelConfig = this.panelProvider.getConfig();
         Dependency dependency = Dependencies.DEFAULT;
         StringDecoder.checkNotNull(dependency);
         return new SettingsPanelService(context, settings, panelConfig, dependency);
      }
      default: {
         Context context = this.contextProvider.getContext();
         PanelConfig panelConfig = this.panelProvider.getConfig();
         SdkSettings settings = (SdkSettings)this.settingsProvider.get();
         PanelService service = new ServiceFactory(15).createPanelService(context, panelConfig, settings);
         // The factory's result is checked for null before it is handed out.
         StringDecoder.checkNotNull(service);
         return service;
      }
      }
   }


   public ProviderFactory3(ContextSource contextProvider, PanelConfigSource panelProvider, ObjectProvider settingsProvider) {
      this.providerId = 1;
      this.contextProvider = contextProvider;
      this.panelProvider = panelProvider;
      this.settingsProvider = settingsProvider;
   }

   public ProviderFactory3(ContextSource contextProvider, ObjectProvider settingsProvider, PanelConfigSource panelProvider) {
      this.providerId = 0;
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
      this.panelProvider = panelProvider;
   }
}
