package unnamed;

public final class DeferredAction implements Runnable {
    public final int index;
    public final MessageFragment host;

    public DeferredAction(MessageFragment messageFragment, int i) {
        this.index = i;
        this.host = messageFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        MessageFragment messageFragment = this.host;
        switch (i) {
            case 0:
                messageFragment.reload();
                break;
            case 1:
                if (messageFragment.isAttached() && !messageFragment.detaching && messageFragment.getHostContext() != null) {
                    messageFragment.reload();
                    break;
                }
                break;
            default:
                if (messageFragment.isAttached() && !messageFragment.detaching && messageFragment.getHostContext() != null) {
                    messageFragment.scrollTo(0);
                    break;
                }
                break;
        }
    }
}
