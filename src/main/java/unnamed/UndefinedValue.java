/*
 * Represents the undefined JsValue: it is falsy, converts to NaN, returns no iterator and rejects
 * every function call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements JsValue {
    @Override // unnamed.JsValue
    public JsValue callFunction(String str, Event2 event2, ArrayList arrayList) {
        // The message includes the requested function name so the failed call can be identified.
        throw new IllegalStateException("Undefined has no function ".concat(str));
    }

    @Override
    public boolean equals(Object obj) {
        // Any two UndefinedValue instances are equal, so separate instances act as one value.
        return obj == this || (obj instanceof UndefinedValue);
    }

    @Override // unnamed.JsValue
    public Iterator getValue() {
        return null;
    }

    @Override // unnamed.JsValue
    public JsValue getUndefined() {
        return JsValue.UNDEFINED;
    }

    @Override // unnamed.JsValue
    public String getTypeName() {
        return "undefined";
    }

    @Override // unnamed.JsValue
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override // unnamed.JsValue
    public Double toNumber() {
        return Double.NaN;
    }
}
