/*
 * Callback that receives one boolean state each time a value changes.
 */
package unnamed;

public interface BooleanListener {

    void onValueChanged(boolean state);

}
