package unnamed;

public interface ItemCallback {

    ProgressThrottle DEFAULT = new ProgressThrottle(1);

    boolean canHandle(DrmFormat drmFormat);

    SessionHolder createHolder(DrmFormat drmFormat);

    int getItemType(DrmFormat drmFormat);
}
