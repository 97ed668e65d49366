package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiMapAdapter extends FieldContainer {
    public final Map entries;

    public MultiMapAdapter(RemoteConfig view, RemoteConfig overlay) {
        LinkedHashMap<FieldKey, Object> combined = new LinkedHashMap<>();
        addEntries(combined, view);
        addEntries(combined, overlay);
        for (Map.Entry<FieldKey, Object> wrapperEntry : combined.entrySet()) {
            FieldKey key = wrapperEntry.getKey();
            if (key.repeated) {
                wrapperEntry.setValue(Collections.unmodifiableList((List) wrapperEntry.getValue()));
            }
        }
        this.entries = Collections.unmodifiableMap(combined);
    }

    // Repeated fields collect their values into a list; others keep the last value.
    public static void addEntries(LinkedHashMap combined, RemoteConfig wrapper) {
        for (int fieldIndex = 0; fieldIndex < wrapper.fieldCount(); fieldIndex++) {
            FieldKey fieldType = wrapper.descriptorAt(fieldIndex);
            Object existing = combined.get(fieldType);
            if (fieldType.repeated) {
                List<Object> list = (List) existing;
                if (list == null) {
                    list = new ArrayList<>();
                    combined.put(fieldType, list);
                }
                list.add(fieldType.valueType.cast(wrapper.valueAt(fieldIndex)));
            } else {
                combined.put(fieldType, fieldType.valueType.cast(wrapper.valueAt(fieldIndex)));
            }
        }
    }

    @Override
    public final void writeTo(FieldWriter writer, ContextFormatter formatter) {
        for (Map.Entry<FieldKey, Object> entry : (Set<Map.Entry<FieldKey, Object>>) this.entries.entrySet()) {
            FieldKey descriptor = entry.getKey();
            Object value = entry.getValue();
            if (descriptor.repeated) {
                writer.writeRepeated(descriptor, ((List) value).iterator(), formatter);
            } else {
                writer.writeValue(descriptor, value, formatter);
            }
        }
    }

    @Override
    public final int size() {
        return this.entries.size();
    }

    @Override
    public final Set keySet() {
        return this.entries.keySet();
    }
}
