// Left out of TypeAdapter.kt (R8-merged): Flutter accessibility channel (not served), protobuf-lite schema factories, Lottie value parsers, Firebase components executor, Glide byte-array converter and lifecycle, identity transforms, with their 12 library interfaces.

) : ByteSlicer, LongTransform, ByteStreamConverter, ValueCaster, ValueTransformer, ProtoMessageInfoFactory,
    LiteMessageInfoFactory, DefaultMessageInfoFactory, ListenerLifecycle, ServiceFactory, ScaledValueParser,
    AdapterContract {

    constructor(messenger: ChannelMessenger) : this(24) {
        val handler = StartupGate(this)
        ChannelBinding(messenger, "flutter/accessibility", DefaultMessageCodec.INSTANCE, null, 3, false)
            .setHandler(handler)
    }

    override fun asValue(value: Any?): Any {
        return value as AdapterValue
    }

    override fun copyRange(bs: ByteArray, i: Int, i2: Int): ByteArray {
        return Arrays.copyOfRange(bs, i, i + i2)
    }

    override fun getStreamClass(): Class<*>? {
        return InputStream::class.java
    }

    override fun onStop(listener: LifeEventListener) {
    }

    override fun identity(value: Long): Long {
        return value
    }

    override fun getExecutor(container: DependencyContainer): Any? {
        val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java))
        return FileReader2.fromExecutor(executor as Executor)
    }

    override fun getLiteMessageInfo(c: Class<*>): LiteMessageInfo? {
        if (LiteMessage::class.java.isAssignableFrom(c)) {
            return try {
                val subclass = c.asSubclass(LiteMessage::class.java)
                LiteMessage.defaultInstanceOf(subclass).invokeMethod(3) as LiteMessageInfo
            } catch (e: Exception) {
                val sb = StringBuilder()
                sb.append("Unable to get message info for ")
                sb.append(c.name)
                ErrorHelper.fail(sb.toString(), e)
                null
            }
        }
        val sb2 = StringBuilder()
        sb2.append("Unsupported message type: ")
        sb2.append(c.name)
        CrashReporter.fail(sb2.toString())
        return null
    }

    override fun wrapStream(byte: ByteArray): Any? {
        return ByteArrayInputStream(byte)
    }

    override fun startListener(listener: LifeEventListener) {
        listener.onStart()
    }

    override fun getProtoMessageInfo(c: Class<*>): ProtoMessageInfo? {
        if (ProtoMessage::class.java.isAssignableFrom(c)) {
            try {
                val subclass = c.asSubclass(ProtoMessage::class.java)
                return ProtoMessage.defaultInstanceOf(subclass).invokeMethod(3) as ProtoMessageInfo
            } catch (e: Exception) {
                val sb = StringBuilder()
                sb.append("Unable to get message info for ")
                sb.append(c.name)
                ErrorHelper.fail(sb.toString(), e)
                return null
            }
        }
        val sb2 = StringBuilder()
        sb2.append("Unsupported message type: ")
        sb2.append(c.name)
        CrashReporter.fail(sb2.toString())
        return null
    }

    override fun readPointValue(reader: JsonStreamReader, scale: Float): Any? {
        when (type) {
            7 -> return JsonValues.readFloat(reader, scale)
            else -> {
                val token = reader.peekToken()
                var isArray: Boolean
                // token 1 marks the start of an array
                if (token == 1) {
                    isArray = true
                } else {
                    isArray = false
                }
                if (isArray) {
                    reader.beginArray()
                }
                val scaleX = reader.nextDouble().toFloat()
                val scaleY = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                if (isArray) {
                    reader.endArray()
                }
                return ScaleValue(scaleX / 100.0f * scale, scaleY / 100.0f * scale)
            }
        }
    }

    override fun transform(value: TransformValue, context: TransformContext): TransformValue {
        return value
    }

    override fun isSupported(c: Class<*>): Boolean {
        val assignableFrom: Boolean
        when (type) {
            10 -> {
                assignableFrom = ProtoMessage::class.java.isAssignableFrom(c)
            }

            else -> {
                assignableFrom = DefaultMessage::class.java.isAssignableFrom(c)
            }
        }
        return assignableFrom
    }

    override fun getMessageInfoDefault(c: Class<*>): DefaultMessageInfo? {
        if (DefaultMessage::class.java.isAssignableFrom(c)) {
            return try {
                val subclass = c.asSubclass(DefaultMessage::class.java)
                DefaultMessage.defaultInstanceOf(subclass).invokeMethod(3, null) as DefaultMessageInfo
            } catch (e: Exception) {
                val sb = StringBuilder()
                sb.append("Unable to get message info for ")
                sb.append(c.name)
                ErrorHelper.fail(sb.toString(), e)
                null
            }
        }
        val sb2 = StringBuilder()
        sb2.append("Unsupported message type: ")
        sb2.append(c.name)
        CrashReporter.fail(sb2.toString())
        return null
    }

    override fun isSupportedType(c: Class<*>): Boolean {
        return LiteMessage::class.java.isAssignableFrom(c)
    }
