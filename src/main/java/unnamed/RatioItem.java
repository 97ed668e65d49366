/*
 * Plain holder of one mutable int id, 0 until set.
 */
package unnamed;

/** A ratio the template store filters by; matched by id (TemplateStoreFilterFragment). */
public class RatioItem {
    public int id;
}
