package unnamed;

public final class StringSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public StringSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 1: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 2: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 3: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 4: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 5: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 6: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 7: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 8: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 9: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 10: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 11: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 12: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 13: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 14: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 15: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 16: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 17: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 18: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 19: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 20: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 21: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 22: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 23: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 24: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 25: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 26: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 27: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            case 28: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
            default: {
                String prefKey = StringDecoder.decode("", "");
                return new BooleanPref(prefKey);
            }
        }
    }
}
