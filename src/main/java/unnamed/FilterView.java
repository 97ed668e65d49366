package unnamed;

/** FilterTextureView2's side of FilterRenderer: the GAKit view that renders the filter. */
public interface FilterView extends FilterRenderer {
}
