/*
 * Sets duration, subtitle and title on the message; each setter first calls c() and then writes
 * through w cast to ProtoBuilder.
 */
package unnamed;

public final class MessageBuilder2 extends ls4 {
    public final void setDurationMs(long durationMs) {
        c();
        ((ProtoBuilder) this.w).setDurationField(durationMs);
    }

    public final void setSubtitle(String subtitle) {
        c();
        ((ProtoBuilder) this.w).setSubtitleField(subtitle);
    }

    public final void setTitle(String title) {
        c();
        ((ProtoBuilder) this.w).setTitleField(title);
    }

    public MessageBuilder2(ps4 defaultInstance) {
        super(defaultInstance);
    }
}
