package unnamed;

import java.util.List;

public interface LayoutCallback {
    void onLayout(List list, LayoutChildren children, float width, float height);
}
