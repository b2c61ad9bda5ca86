package android.support.v7;

/**
 * A part of the messenger that works within its shared context.
 */
public abstract class MessengerModule {
    private final ModuleContext a;

    protected MessengerModule(ModuleContext context) {
        this.a = context;
    }

    public ModuleContext context() {
        return a;
    }
}
