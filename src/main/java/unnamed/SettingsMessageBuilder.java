package unnamed;

public final class SettingsMessageBuilder extends Guard {

    public SettingsMessageBuilder(GeneratedMessageBase bias) {
        super(bias);
    }
}
