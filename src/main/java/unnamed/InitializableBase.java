package unnamed;

public abstract class InitializableBase extends BaseEventSet {
   public boolean initialized;

   public InitializableBase(Controller controller) {
      super(controller);
      ((Controller)this.host).registeredCount++;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         TypedDispatcher.throwIllegalState("Not initialized");
      }
   }

   public final void initialize() {
      if (!this.initialized) {
         if (!this.performInitialization()) {
            ((Controller)this.host).initializedCount.incrementAndGet();
            this.initialized = true;
         }
      } else {
         TypedDispatcher.throwIllegalState("Can't initialize twice");
      }
   }

   public abstract boolean performInitialization();
}
