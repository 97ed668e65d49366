// Left out of MediaUtils (R8-merged): Guava preconditions and AbstractFuture atomic-helper role, Material colour helpers, kotlinx exception handling, Okio socket check, media3 Vorbis/MPEG helpers and tables, Tink FIPS check, unused pool/lock fields; internals those libraries don't publish.

public abstract class MediaUtils implements cw4 {
    public static volatile SharedInstance primaryInstance;
    public static volatile SharedInstance secondaryInstance;
    public static Boolean hasFipsSupport = null;

    public static final String[] supportedMimeTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] mpegSampleRates = {44100, 48000, 32000};
    public static final int[] mpegV1Layer1Bitrates = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] mpegV2Layer1Bitrates = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] mpegV1Layer2Bitrates = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] mpegV1Layer3Bitrates = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] mpegV2Bitrates = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    public static final BoundedCache boundedCache = new BoundedCache(20);
    public static final Object LOCK = new Object();

    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                throw new IndexOutOfBoundsException(MediaUtils.outOfRangeMessage("start index", start, size));
            }

            if (end < 0 || end > size) {
                throw new IndexOutOfBoundsException(MediaUtils.outOfRangeMessage("end index", end, size));
            }

            throw new IndexOutOfBoundsException(Messages.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    public static String outOfRangeMessage(String description, int index, int size) {
        if (index < 0) {
            return Messages.format("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return Messages.format("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        int length = String.valueOf(size).length();
        CrashReporter.report(Geometry.append(new StringBuilder(length + 15), "negative size: ", size));
        return null;
    }

    public static int resolveThemeColor(View view, int defaultResId) {
        Context context = view.getContext();
        Context context2 = view.getContext();
        String canonicalName = view.getClass().getCanonicalName();
        TypedValue typedValue = ResultUnwrapper.resolveAttribute(context2, defaultResId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", canonicalName, context2.getResources().getResourceName(defaultResId)));
        }

        if (typedValue.resourceId != 0) {
            return context.getColor(typedValue.resourceId);
        }

        return typedValue.data;

    }

    public abstract void onEntryMoved(Node node, Node next);

    public abstract void onEntryOwnerChanged(Node node, Thread thread);

    public abstract boolean replaceEntry(Entry entry, Value expected, Value update);

    public abstract boolean compareAndSetNode(Updater updater, Node expected, Node update);

    public abstract boolean compareAndSetValue(Updater updater, Object expected, Object update);

    public abstract Value exchangeValue(Entry entry);

    public abstract Node exchangeNode(Entry entry);

    public static final void handleCoroutineException(ChainableOp context, Throwable error) {
        for (HandlerService handler : (List<HandlerService>) ServiceProviders.services) {
            try {
                handler.getClass();
            } catch (final Throwable th) {
                Throwable reported;
                if (error == th) {
                    reported = error;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", th);
                    ResultUnwrapper.addSuppressed(reported, error);
                }

                final Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }

        try {
            ResultUnwrapper.addSuppressed(error, new ContextDiagnostic(context));
        } catch (Throwable ignored) {
        }

        final Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);

    }

    public static final boolean isSocketClosedError(AssertionError assertionError) {
        Logger logger = NetworkLogs.logger;
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            if (message != null ? StringSearch.contains(message, "getsockname failed", false) : false) {
                return true;
            }
        }
        return false;
    }

    public static int blendColorAlpha(float f, int i, int i2) {
        return ColorMath.composite(ColorMath.withAlpha(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    public static VorbisMetadata parseVorbisComments(List list) {
        String[] split;
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < list.size(); i2++) {
            String comment = (String) list.get(i2);
            String deviceInfo = Initializer.deviceInfo;
            split = comment.split("=", 2);
            if (split.length != 2) {
                ResultUnwrapper.warn("VorbisUtil", "Failed to parse Vorbis comment: ".concat(comment));
            } else if (split[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    byte[] decode = Base64.decode(split[1], 0);
                    arrayList.add(MetadataPicture.read(new VorbisInput(decode)));
                } catch (RuntimeException e) {
                    ResultUnwrapper.warnWithCause("VorbisUtil", "Failed to parse vorbis picture", e);
                }
            } else {
                arrayList.add(new VorbisComment(split[0], split[1]));
            }
        }

        if (arrayList.isEmpty()) {
            return null;
        }
        return new VorbisMetadata(arrayList);
    }

    public static VorbisCommentHeader readVorbisComments(VorbisInput input, boolean isMetadata, boolean parseComments) throws ProtocolException {
        if (isMetadata && !checkVorbisHeader(3, input, false)) {
            return null;
        }
        long vendorLength = input.readUnsignedIntLe();
        if (vendorLength > input.bytesLeft()) {
            throw ProtocolException.create(null, "invalid vendor length: " + vendorLength);
        }
        int i = (int) vendorLength;
        input.readString(i, StandardCharsets.UTF_8);
        long q = input.readUnsignedIntLe();
        if (q > input.bytesLeft() / 4) {
            throw ProtocolException.create(null, "invalid comment count: " + q);
        }
        String[] strArr = new String[(int) q];
        for (int i2 = 0; i2 < q; i2++) {
            long commentLength = input.readUnsignedIntLe();
            if (commentLength > input.bytesLeft()) {
                throw ProtocolException.create(null, "invalid comment length: " + commentLength);
            }
            int i3 = (int) commentLength;
            strArr[i2] = input.readString(i3, StandardCharsets.UTF_8);
        }

        if (parseComments && (input.readUnsignedByte() & 1) <= 0) {
            throw ProtocolException.create(null, "framing bit expected to be set");
        }
        return new VorbisCommentHeader(23, strArr);
    }

    public static boolean checkVorbisHeader(int i, VorbisInput vorbisInput, boolean quiet) throws ProtocolException {
        if (vorbisInput.bytesLeft() < 7) {
            if (!quiet) {
                throw ProtocolException.create(null, "too short header: " + vorbisInput.bytesLeft());
            }

            return false;
        }

        if (vorbisInput.readUnsignedByte() != i) {
            if (!quiet) {
                throw ProtocolException.create(null, "expected header type " + Integer.toHexString(i));
            }

            return false;
        }

        if (vorbisInput.readUnsignedByte() != 118 || vorbisInput.readUnsignedByte() != 111 || vorbisInput.readUnsignedByte() != 114 || vorbisInput.readUnsignedByte() != 98 || vorbisInput.readUnsignedByte() != 105 || vorbisInput.readUnsignedByte() != 115) {
            if (!quiet) {
                throw ProtocolException.create(null, "expected characters 'vorbis'");
            }

            return false;
        }

        return true;
    }

    public static int getMpegFrameSize(int header) {
        int sampleRate;
        int bitrate;
        if ((-2097152 & header) != -2097152) {
            return -1;
        }

        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }

        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }

        int bitrateIndex = (header >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }

        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }

        int tableIndex = bitrateIndex - 1;
        int baseSampleRate = MediaUtils.mpegSampleRates[sampleRateIndex];
        if (version == 2) {
            sampleRate = baseSampleRate / 2;
        } else {
            sampleRate = version == 0 ? baseSampleRate / 4 : baseSampleRate;
        }

        int padding = (header >>> 9) & 1;
        if (layer == 3) {
            if (version == 3) {
                bitrate = MediaUtils.mpegV1Layer1Bitrates[tableIndex];
            } else {
                bitrate = MediaUtils.mpegV2Layer1Bitrates[tableIndex];
            }

            return (((bitrate * 12) / sampleRate) + padding) * 4;
        }

        if (version == 3) {
            if (layer == 2) {
                bitrate = MediaUtils.mpegV1Layer2Bitrates[tableIndex];
            } else {
                bitrate = MediaUtils.mpegV1Layer3Bitrates[tableIndex];
            }

            return ((bitrate * 144) / sampleRate) + padding;
        }

        return (((MediaUtils.mpegV2Bitrates[tableIndex] * (layer == 1 ? 72 : 144)) / sampleRate) + padding);
    }

    public static boolean isFipsModeAvailable(int i) {
        switch (i) {
            case 1:
                if (FipsUtil.isEnabled()) {
                    return false;
                }
                break;
            case 2:
            default:
                if (FipsUtil.isEnabled()) {
                    Boolean bool;
                    try {
                        bool = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
                    } catch (Exception e2) {
                        FipsUtil.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                        bool = Boolean.FALSE;
                    }
                    if (!bool) {
                        return false;
                    }
                }
                break;
        }

        return true;
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = Messages.format("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    int length = String.valueOf(size).length();
                    CrashReporter.report(Geometry.append(new StringBuilder(length + 15), "negative size: ", size));
                    return;
                }

                message = Messages.format("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static byte[] decodeBase64(String str, boolean urlSafe) {
        Base64Codec codec;
        if (urlSafe) {
            codec = Base64Codec.URL_SAFE;
            if (codec.paddingChar != null) {
                codec = new UrlSafeBase64Codec(codec.alphabet, null);
            }
        } else {
            codec = Base64Codec.STANDARD;
        }
        byte[] decode = codec.decode(str);
        if (decode.length == 0 && str.length() > 0) {
            CrashReporter.report("Unable to decode ".concat(str));
            return null;
        }
        return decode;
    }

}
