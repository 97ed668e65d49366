/*
 * Builder-style wrapper whose addItem and removeItem each call copyOnWrite before delegating the
 * change to the ItemListMessage held in instance.
 */
package unnamed;

public final class ItemCollection extends Guard {
    public ItemCollection(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final void addItem(ItemEntry value) {
        copyOnWrite();
        ((ItemListMessage) this.instance).addItem(value);
    }

    public final void removeItem(ItemEntry builderForValue) {
        copyOnWrite();
        ((ItemListMessage) this.instance).removeItem(builderForValue);
    }
}
