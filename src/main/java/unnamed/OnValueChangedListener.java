/*
 * One-method callback taking a float, so a lambda can implement it.
 */
package unnamed;

/** Told the value a RuleView settles on (in its own units, e.g. -50 to 50). */
public interface OnValueChangedListener {
    void onValueChanged(float value);
}
