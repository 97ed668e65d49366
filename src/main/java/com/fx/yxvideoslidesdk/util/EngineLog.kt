package com.fx.yxvideoslidesdk.util

import com.fx.yxvideoslidesdk.jni.NativeLog
import com.fx.yxvideoslidesdk.jni.YXLogListener

/**
 * 进程级日志的内部中枢 —— 接收 native 的结构化日志,保存最近 N 条到环形缓冲,
 * 并可转发给调用方 listener;snapshot / snapshotText 从缓冲读。
 */
internal object EngineLog {

    /** 日志级别(同 android.util.Log 取值)。 */
    const val LEVEL_VERBOSE = 2
    const val LEVEL_DEBUG = 3
    const val LEVEL_INFO = 4
    const val LEVEL_WARN = 5
    const val LEVEL_ERROR = 6
    private const val DEFAULT_CAPACITY = 300

    @Volatile
    private var ring = LogRing(DEFAULT_CAPACITY)

    @Volatile
    private var forward: YXLogListener? = null

    /**
     * 取最近日志的快照。
     *
     * @return 日志条目列表
     */
    @JvmStatic
    fun snapshot(): List<Entry> = ring.snapshot()

    /**
     * 格式化的最近日志文本(每行 [Entry.format])。
     *
     * @return 格式化的快照文本(每行代表一条日志)
     */
    @JvmStatic
    fun snapshotText(): String = snapshot().joinToString("\n") { it.format() }

    /**
     * 清空本端快照缓冲区。
     */
    @JvmStatic
    fun clear() {
        ring.clear()
    }

    /**
     * 调整底层日志级别过滤阈值。
     */
    @JvmStatic
    fun setLevel(level: Int) {
        NativeLog.nSetLogLevel(level)
    }

    /**
     * 重建环形缓冲并装 / 更新 listener;容量小于 1 时按 1 处理。
     */
    @JvmStatic
    @JvmOverloads
    fun start(level: Int = LEVEL_WARN, capacity: Int = DEFAULT_CAPACITY, forward: YXLogListener? = null) {
        // A new ring replaces the old one, so every start drops earlier entries; a capacity of 0
        // or less keeps one entry.
        ring = LogRing(if (capacity < 1) 1 else capacity)
        this.forward = forward
        // The same sink is registered on every start; only the level, ring and forward target
        // change.
        NativeLog.nSetLogListener(sink, level)
    }

    /**
     * 撤 listener 并清空缓冲。
     */
    @JvmStatic
    fun stop() {
        // Native delivery is removed before forward and the ring are cleared, so late logs are not
        // re-added after the clear.
        NativeLog.nClearLogListener()
        forward = null
        ring.clear()
    }

    /**
     * 写入环形缓冲,再转发给调用方 listener。
     */
    private val sink = YXLogListener { level, tag, file, line, message ->
        ring.add(Entry(System.currentTimeMillis(), level, tag, file, line, message))
        // Each entry is stored in the ring before forwarding, so it is kept even when forwarding
        // throws.
        forward?.onLog(level, tag, file, line, message)
    }

    /**
     * 一条 native 结构化日志。
     *
     * @property timeMs 本侧接收时间(ms)
     * @property level 级别([LEVEL_VERBOSE]..[LEVEL_ERROR])
     * @property tag 日志 tag
     * @property file 源码文件路径
     * @property line 源码行号
     * @property message 正文
     */
    data class Entry(
        val timeMs: Long,
        val level: Int,
        val tag: String,
        val file: String,
        val line: Int,
        val message: String,
    ) {
        val levelName: String
            get() = when (level) {
                LEVEL_ERROR -> "E"
                LEVEL_WARN -> "W"
                LEVEL_INFO -> "I"
                LEVEL_DEBUG -> "D"
                LEVEL_VERBOSE -> "V"
                else -> "?"
            }

        /**
         * 单行格式化结果(等级、文件:行号、正文)。
         *
         * @return 单行格式化后的输出字符串
         */
        fun format(): String = "$levelName $file:$line $message"
    }
}
