/*
 * Converter whose behavior depends on the id given at construction, exposed as four preset
 * instances. Id 0 resolves an app id for a Context and caches it. Id 2 copies a FlagList into a
 * ConfigMessage. Ids 3 and above turn one ConfigException error code into a fresh ConfigResponse
 * and rethrow every other exception.
 */
package unnamed;

import android.content.Context;

public final class ConverterFunction implements Converter {
    public static final ConverterFunction APP_ID_FUNCTION = new ConverterFunction(0);
    public static final ConverterFunction EMPTY_FUNCTION = new ConverterFunction(1);
    public static final ConverterFunction CONFIG_FUNCTION = new ConverterFunction(2);
    public static final ConverterFunction ERROR_FUNCTION = new ConverterFunction(3);
    public final int id;

    public ConverterFunction(int i) {
        this.id = i;
    }

    @Override // unnamed.Converter
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                Context context = (Context) obj;
                // Double-checked lazy init: the unlocked read skips locking once cached, and the
                // second read inside the lock stops two threads from both computing the id.
                String str = FlagsHolder.appId;
                if (str == null) {
                    synchronized (FlagsHolder.class) {
                        str = FlagsHolder.appId;
                        if (str == null) {
                            str = AppIdUtil.getAppId(context, "com.google.android.gms.measurement");
                            FlagsHolder.appId = str;
                        }
                    }
                }
                return str;
            case 1:
                Context context2 = (Context) obj;
                ConfigValue configValue = ConfigHolder.value;
                return "";
            case 2:
                FlagList flagList = (FlagList) obj;
                ConfigMessage build;
                MessageBuilder newBuilder = ConfigMessage.newBuilder();
                // A null list yields an empty ConfigMessage instead of failing.
                if (flagList == null) {
                    build = (ConfigMessage) newBuilder.build();
                } else {
                    for (FlagEntry flag : (Iterable<FlagEntry>) flagList.getFlagsList()) {
                        MessageBuilder flagBuilder = FlagMessage.newBuilder();
                        String name = flag.getName();
                        // ensureMutable precedes every direct write to builder.instance; the same
                        // pattern repeats for each field below.
                        flagBuilder.ensureMutable();
                        ((FlagMessage) flagBuilder.instance).setName(name);
                        // The type case picks one value kind to copy: 1 long, 2 boolean, 3 double,
                        // 4 string, 5 bytes. Case 0 throws NullPointerException.
                        int typeCase = flag.getTypeCase();
                        if (typeCase == 0) {
                            throw null;
                        }
                        switch (typeCase) {
                            case 1:
                                long longValue = flag.getLongValue();
                                flagBuilder.ensureMutable();
                                ((FlagMessage) flagBuilder.instance).setLongValue(longValue);
                                break;
                            case 2:
                                boolean boolValue = flag.getBoolValue();
                                flagBuilder.ensureMutable();
                                ((FlagMessage) flagBuilder.instance).setBoolValue(boolValue);
                                break;
                            case 3:
                                double doubleValue = flag.getDoubleValue();
                                flagBuilder.ensureMutable();
                                ((FlagMessage) flagBuilder.instance).setDoubleValue(doubleValue);
                                break;
                            case 4:
                                String stringValue = flag.getStringValue();
                                flagBuilder.ensureMutable();
                                ((FlagMessage) flagBuilder.instance).setStringValue(stringValue);
                                break;
                            case 5:
                                ByteValue bytesValue = flag.getBytesValue();
                                flagBuilder.ensureMutable();
                                ((FlagMessage) flagBuilder.instance).setBytesValue(bytesValue);
                                break;
                            default:
                                // Other cases are passed to Formatter.report. If that call
                                // returns, the conversion yields null and the flags built so far
                                // are discarded.
                                Formatter.report("No known flag type");
                                return null;
                        }
                        FlagMessage flagMessage = (FlagMessage) flagBuilder.build();
                        newBuilder.ensureMutable();
                        ((ConfigMessage) newBuilder.instance).addFlags(flagMessage);
                    }
                    // Top-level fields are copied only after every flag converted, so an unknown
                    // type stops before them.
                    String packageName = flagList.getPackageName();
                    newBuilder.ensureMutable();
                    ((ConfigMessage) newBuilder.instance).setPackageName(packageName);
                    String version = flagList.getVersion();
                    newBuilder.ensureMutable();
                    ((ConfigMessage) newBuilder.instance).setVersion(version);
                    long timestamp = flagList.getTimestamp();
                    newBuilder.ensureMutable();
                    ((ConfigMessage) newBuilder.instance).setTimestamp(timestamp);
                    // extra is copied only when present; package name, version and timestamp are
                    // always copied.
                    if (flagList.hasExtra()) {
                        ByteValue extra = flagList.getExtra();
                        newBuilder.ensureMutable();
                        ((ConfigMessage) newBuilder.instance).setExtra(extra);
                    }
                    build = (ConfigMessage) newBuilder.build();
                }
                return build;
            default:
                ConfigException configException = (ConfigException) obj;
                // Only error code 29514 is converted; any other ConfigException propagates
                // unchanged to the caller.
                if (configException.errorCode != 29514) {
                    throw configException;
                }
                MessageBuilder newBuilder2 = ConfigResponse.newBuilder();
                MessageBuilder status = StatusMessage.getStatus();
                // The replacement response carries only a status stamped with the current
                // wall-clock milliseconds.
                long currentTimeMillis = System.currentTimeMillis();
                status.ensureMutable();
                ((StatusMessage) status.instance).setLastUpdated(currentTimeMillis);
                newBuilder2.ensureMutable();
                ((ConfigResponse) newBuilder2.instance).setStatus((StatusMessage) status.build());
                return (ConfigResponse) newBuilder2.build();
        }
    }
}
