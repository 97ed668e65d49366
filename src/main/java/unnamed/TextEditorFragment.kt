package unnamed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Layout
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.syneno.scrolly.databinding.FragmentTextBinding
import com.syneno.scrolly.ui.weight.VerticalSeekBar
import com.syneno.scrolly.viewmodel.NoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scroll.collage.carousel.insmix.R
import kotlin.math.roundToInt
import unnamed.StringDecoder as StringCodec

class TextEditorFragment : BaseBindingFragment2<FragmentTextBinding, NoViewModel>(),
    View.OnClickListener,
    VerticalSeekBarListener,
    TextView.OnEditorActionListener,
    KeyboardVisibilityListener {
    private val TAG = StringCodec.decode("", "")
    private val keyboardHelper = KeyboardListenerHelper('\u0000', 9)
    private val toolButtons = mutableListOf<FrameLayout>()
    private var activeButton: FrameLayout? = null

    @JvmField
    var keyboardVisible = false
    var templateResurrected = false
    private var panelPending = false
    private var hideSizeBarTask: DelayedEditorTask? = null
    @JvmField
    var editLocked = false
    var pendingSetup = false
    private val deferredInstance = lazy(DeferredFactory(26, this))

    // 文字颜色很暗时使用浅色背景，否则使用深色背景
    private val lightBackgroundColor = 0xE0F1F1F1.toInt()
    private val darkBackgroundColor = 0xB00A0A0A.toInt()
    val textLimit = 15
    private val editTextWatcher = MultiTextWatcher(4, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            AppLog.log(
                TAG,
                StringCodec.decode("", "")
            )
            ActivityNavigator.closeFragment(requireActivity(), TextEditorFragment::class.java)
            return
        }
        context?.let { ctx ->
            (ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?)?.let { accessibilityManager ->
                if (AccessibilityManagerUtils.shouldReset(accessibilityManager)) {
                    AccessibilityManagerUtils.reset(accessibilityManager)
                }

                //反射修复
                try {
                    val managerClass: Class<*> = accessibilityManager.javaClass
                    val mHandlerField = managerClass.getDeclaredField("mHandler")
                    mHandlerField.isAccessible = true
                    val handler = mHandlerField[accessibilityManager]
                    val handlerCallbackField = Handler::class.java.getDeclaredField("mCallback")
                    handlerCallbackField.isAccessible = true
                    val mLockField = managerClass.getDeclaredField("mLock")
                    mLockField.isAccessible = true
                    val lock = mLockField[accessibilityManager]
                    var cls: Class<*>? = managerClass
                    var found = false
                    while (cls != null) {
                        val setStateLockedMethod = try {
                            cls.getDeclaredMethod("setStateLocked", Int::class.java)
                        } catch (ignore: NoSuchMethodException) {
                            cls = cls.superclass
                            continue
                        }
                        setStateLockedMethod.isAccessible = true
                        if (null != lock) {
                            AccessibilityManagerUtils.savedCallback = handlerCallbackField[handler]
                            handlerCallbackField[handler] =
                                AccessibilityHandlerWrapper(
                                    accessibilityManager,
                                    managerClass,
                                    lock,
                                    setStateLockedMethod
                                )
                        }
                        found = true
                        break
                    }
                    if (!found) throw NoSuchMethodException()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        templateResurrected = arguments?.getBoolean(StringCodec.decode("", ""), false) ?: false
        coveredView?.let {
            if (it.visibility != View.INVISIBLE) {
                it.visibility = View.INVISIBLE
            }
        }

        toolButtons.addAll(
            arrayListOf(
                binding.btnKeyboard,
                binding.btnFont,
                binding.btnColor,
                binding.btnStyle
            )
        )

        setBottomHeight(AdManager.getInt(BillingManager.state(), 0))

        listOf(binding.btnCancel, binding.btnDone, binding.btnTextAlign).forEach { it.setOnClickListener(this) }

        listOf(binding.btnKeyboard, binding.btnFont, binding.btnColor, binding.btnStyle).forEach { it.setOnClickListener(this) }

        // 初始化键盘监听
        keyboardHelper.register(requireActivity(), this)

        binding.editText.addTextChangedListener(editTextWatcher)
        binding.editText.setOnEditorActionListener(this)
        binding.editText.setTouchDownListener(this)
        binding.editText.post(DelayedEditorTask(this, 2))

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            AppBackPressedCallback(11, this)
        )

        val root = binding.root
        val insetValue = ScreenUtils.getNavigationBarHeight(AppContextProvider.getContext())
        ViewCompat.setOnApplyWindowInsetsListener(root, InsetsCallback(insetValue, this, 3))
        ViewCompat.requestApplyInsets(root)

        val drawable = AppContainer.getInstance().selectedChild
        val textDrawable = drawable as? TextLayer

        if (textDrawable != null && templateResurrected) {
            binding.editText.post(TemplateAttachRunnable(this, 3, textDrawable))
        } else {
            // 重置编辑器
            AppLog.log(
                TAG,
                StringCodec.decode(
                    "",
                    ""
                )
            )
            val currentSize = binding.editText.itemAttributes.textSize
            if (currentSize == 0) {
                binding.textSizeBar.setProgress(25)
                binding.editText.textSize = 28.666666f
            } else {
                val progress = ((currentSize - 12) * 1.5f).roundToInt()
                binding.textSizeBar.setProgress(progress)
            }
            binding.btnDone.apply {
                alpha = 0.4f
                setTextColor(requireContext().getColor(R.color.common_text_color))
                isEnabled = false
            }
            binding.editText.itemAttributes.setText("")
            setEditorBackground(
                binding.editText.itemAttributes.textColor,
                false
            )
        }
    }

    fun showColorPanel() {
        selectButton(binding.btnColor)

        if (binding.bottomChildLayout.visibility == View.VISIBLE) {
            val bottomFrag = childFragmentManager.findFragmentByTag(TextColorFragment::class.java.name) as TextColorFragment?
            if (bottomFrag != null && bottomFrag.isVisible) {
                AppLog.log(
                    TAG,
                    StringCodec.decode(
                        "",
                        ""
                    )
                )
                return
            }
        }

        activeButton = binding.btnColor
        panelPending = false
        // 显示颜色面板
        binding.bottomChildLayout.let { root ->
            if (root.visibility != View.VISIBLE) {
                root.visibility = View.VISIBLE
            }
            // 添加或显示颜色面板
            if (childFragmentManager.findFragmentByTag(TextColorFragment::class.java.name) == null) {
                ActivityNavigator.addFragment(childFragmentManager, TextColorFragment(), TextColorFragment::class.java)
            } else {
                ActivityNavigator.showFragment(  // ✅ 只在已有fragment时才显示
                    childFragmentManager,
                    TextColorFragment::class.java,
                    true
                )
            }
            ActivityNavigator.showFragment(
                childFragmentManager,
                FontPanelFragment::class.java,
                false
            )
            ActivityNavigator.showFragment(
                childFragmentManager,
                StylePanelFragment::class.java,
                false
            )
        }
    }

    fun showFontPanel() {
        selectButton(binding.btnFont)

        // 显示字体面板
        if (binding.bottomChildLayout.visibility == View.VISIBLE) {
            val bottomFrag = childFragmentManager.findFragmentByTag(FontPanelFragment::class.java.name) as FontPanelFragment?
            if (bottomFrag != null && bottomFrag.isVisible) {
                AppLog.log(
                    TAG,
                    StringCodec.decode(
                        "",
                        ""
                    )
                )
                return
            }
        }
        activeButton = binding.btnFont
        panelPending = false

        binding.bottomChildLayout.let { root ->
            if (root.visibility != View.VISIBLE) {
                root.visibility = View.VISIBLE
            }
            // 添加或显示字体面板
            if (childFragmentManager.findFragmentByTag(FontPanelFragment::class.java.name) == null) {
                ActivityNavigator.addFragment(childFragmentManager, FontPanelFragment(), FontPanelFragment::class.java)
            } else {
                ActivityNavigator.showFragment(  // ✅ 只在已有fragment时才显示
                    childFragmentManager,
                    FontPanelFragment::class.java,
                    true
                )
            }
            ActivityNavigator.showFragment(
                childFragmentManager,
                TextColorFragment::class.java,
                false
            )
            ActivityNavigator.showFragment(
                childFragmentManager,
                StylePanelFragment::class.java,
                false
            )
        }
    }

    fun showStylePanel() {
        selectButton(binding.btnStyle)
        // 显示样式面板
        if (binding.bottomChildLayout.visibility == View.VISIBLE) {
            val bottomFrag = childFragmentManager.findFragmentByTag(StylePanelFragment::class.java.name) as StylePanelFragment?
            if (bottomFrag != null && bottomFrag.isVisible) {
                AppLog.log(
                    TAG,
                    StringCodec.decode(
                        "",
                        ""
                    )
                )
                return
            }
        }
        activeButton = binding.btnStyle
        panelPending = false

        // 显示新面板
        binding.bottomChildLayout.let { root ->
            if (root.visibility != View.VISIBLE) {
                root.visibility = View.VISIBLE
            }
            // 添加或显示样式面板
            if (childFragmentManager.findFragmentByTag(StylePanelFragment::class.java.name) == null) {
                ActivityNavigator.addFragment(childFragmentManager, StylePanelFragment(), StylePanelFragment::class.java)
            } else {
                ActivityNavigator.showFragment(  // ✅ 只在已有fragment时才显示
                    childFragmentManager,
                    StylePanelFragment::class.java,
                    true
                )
            }
            ActivityNavigator.showFragment(
                childFragmentManager,
                FontPanelFragment::class.java,
                false
            )
            ActivityNavigator.showFragment(
                childFragmentManager,
                TextColorFragment::class.java,
                false
            )
        }
    }

    fun setBottomHeight(height: Int) {
        Formatter.appendAndLog("CmgJbh1lCm8ZdFltLmg_bFxIH2lTaA46IA==", "tJihzHQC", StringBuilder(), height, TAG)

        if(!isAdded) return

        val layoutParams = binding.bottomChildLayout.layoutParams
        if (layoutParams.height != height && height > 0) {
            layoutParams.height = height
            binding.bottomChildLayout.layoutParams = layoutParams
        }
    }

    fun hideKeyboard() {
        binding.editText?.let {
            it.clearFocus()
            val imm =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun setEditorBackground(color: Int, animate: Boolean) {
        val backgroundColor = if (ColorUtils.calculateLuminance(color) < 0.02f) lightBackgroundColor else darkBackgroundColor
        val rootView = binding.rootView
        if (animate) {
            val drawable = rootView.background as? ColorDrawable
            val startColor = drawable?.color ?: 0
            val animator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, backgroundColor)
            animator.duration = 200L
            animator.addUpdateListener(BackgroundAnimatorUpdater(3, rootView))
            animator.start()
            return
        }
        rootView.setBackgroundColor(backgroundColor)
    }

    override fun onStartTracking(seekBar: VerticalSeekBar?) {
        AnalyticsTracker.track(AnalyticsEvent.TextClick, StringCodec.decode("", ""), null)
        hideSizeBarTask?.let {
            binding.textSizeBar.removeCallbacks(it)
        }
        val task = DelayedEditorTask(this, 1)
        hideSizeBarTask = task

        binding.textSizeBar.postDelayed(task, 1500)
    }

    override fun onStopTracking(seekBar: VerticalSeekBar?) {
        hideSizeBarTask?.let {
            binding.textSizeBar.removeCallbacks(it)
        }

        binding.textSizeBar.animate().cancel()
        binding.textSizeBar.animate()
            .translationX(0f)
            .setDuration(300)
            .start()
    }

    override fun onProgressChanged(seekBar: VerticalSeekBar?, progress: Int) {
        val targetSize = progress / 1.5f + 12.0f
        val currentSize = binding.editText.textSize
        val ctx = requireContext()
        if (currentSize == targetSize / ctx.resources.displayMetrics.scaledDensity + 0.5f) return
        binding.editText.textSize = targetSize
    }

    override fun onClick(v: View?) {
        when {
            v == binding.btnCancel -> {
                AppLog.log(TAG, StringCodec.decode("", ""))
                AnalyticsTracker.track(AnalyticsEvent.TextClick, StringCodec.decode("", ""), null)
                hideKeyboard()
                // 显示FAB
                coveredView?.let {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                }
                closePage()
            }

            v == binding.btnDone -> {
                AppLog.log(TAG, StringCodec.decode("", ""))
                AnalyticsTracker.track(AnalyticsEvent.TextClick, StringCodec.decode("", ""), null)
                coveredView?.let {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    saveText()
                }
            }

            v == binding.btnTextAlign -> {
                AppLog.log(TAG, StringCodec.decode("", ""))
                val currentAlignment = binding.editText.textItemAlignment
                when (currentAlignment) {
                    Layout.Alignment.ALIGN_NORMAL -> {
                        AnalyticsTracker.track(AnalyticsEvent.TextClick, StringCodec.decode("", ""), null)
                        binding.editText.setTextAlignment(Layout.Alignment.ALIGN_CENTER)
                        binding.btnTextAlign.setImageResource(R.drawable.icon_text_align_center)
                    }
                    Layout.Alignment.ALIGN_CENTER -> {
                        AnalyticsTracker.track(AnalyticsEvent.TextClick, StringCodec.decode("", ""), null)
                        binding.editText.setTextAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                        binding.btnTextAlign.setImageResource(R.drawable.icon_text_align_end)
                    }
                    else -> {
                        AnalyticsTracker.track(AnalyticsEvent.TextClick, StringCodec.decode("", ""), null)
                        binding.editText.setTextAlignment(Layout.Alignment.ALIGN_NORMAL)
                        binding.btnTextAlign.setImageResource(R.drawable.icon_text_align_start)
                    }
                }
            }

            v == binding.btnKeyboard -> {
                AppLog.log(TAG, StringCodec.decode("", ""))
                AnalyticsTracker.track(AnalyticsEvent.TextClick, StringCodec.decode("", ""), null)
                toggleKeyboard()
            }
            v == binding.btnFont -> {
                AppLog.log(TAG, StringCodec.decode("", ""))
                AnalyticsTracker.track(AnalyticsEvent.TextClick, StringCodec.decode("", ""), null)
                showFontPanel()
                hideKeyboard()
                // 隐藏系统栏
                requireActivity().window?.let { window ->
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        @Suppress("DEPRECATION")
                        window.decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN)
                    } else {
                        window.insetsController?.let { controller ->
                            controller.hide(WindowInsets.Type.systemBars())
                            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    }
                }
            }
            v == binding.btnColor -> {
                AppLog.log(TAG, StringCodec.decode("", ""))
                AnalyticsTracker.track(AnalyticsEvent.TextClick, StringCodec.decode("", ""), null)
                showColorPanel()
                hideKeyboard()
                // 隐藏系统栏
                requireActivity().window?.let { window ->
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        @Suppress("DEPRECATION")
                        window.decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN)
                    } else {
                        window.insetsController?.let { controller ->
                            controller.hide(WindowInsets.Type.systemBars())
                            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    }
                }
            }
            v == binding.btnStyle -> {
                AppLog.log(TAG, StringCodec.decode("", ""))
                AnalyticsTracker.track(AnalyticsEvent.TextClick, StringCodec.decode("", ""), null)
                showStylePanel()
                hideKeyboard()
                // 隐藏系统栏
                requireActivity().window?.let { window ->
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        @Suppress("DEPRECATION")
                        window.decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN)
                    } else {
                        window.insetsController?.let { controller ->
                            controller.hide(WindowInsets.Type.systemBars())
                            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    }
                }
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val builder = StringBuilder()
        Formatter.appendInt(actionId, "Fm4hZFt0BnI7Y01pXm59IA==", "TlAucPtE", builder)
        val message = builder.append(StringCodec.decode("", "")).append(event).toString()
        AppLog.verbose(TAG, message)
        if (binding.editText == v && actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
        }
        return false
    }

    fun toggleKeyboard() {
        if (editLocked) {
            return
        }

        val currentVisible = arguments?.getBoolean(StringCodec.decode("", ""), false) ?: false
        AppLog.log(
            TAG,
            StringCodec.decode("", "") + currentVisible
        )
        if (currentVisible) {
            AppLog.log(3, TAG, StringCodec.decode("", ""))
            AppLog.log(
                3,
                TAG,
                StringCodec.decode(
                    "",
                    ""
                )
            )
            binding.editText.postDelayed(DelayedEditorTask(this, 0), 100)
            return
        }

        // 显示键盘
        AppLog.log(3, TAG, StringCodec.decode("", ""))
        with(binding.editText) {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
        }
    }

    fun selectButton(button: FrameLayout) {
        toolButtons.forEach { btn ->
            btn.setSelected(btn.id == button.id)
        }
    }

    fun requestEditFocus(tryCount: Int) {
        if (!isAdded || isRemoving || activity == null || requireActivity().isFinishing) {
            AppLog.log(
                TAG,
                StringCodec.decode(
                    "",
                    ""
                )
            )
            return
        }

        val builder = StringBuilder()
        Formatter.appendInt(tryCount + 1, "O2gpdwNlT2IVYURkBmk-aAhlAHIdOkHnwKw=", "l58FnObZ", builder)
        AppLog.log(TAG, builder.append(StringCodec.decode("", "")).toString())

        if (!binding.editText.isFocusable) {
            binding.editText.isFocusable = true
        }
        if (!binding.editText.isFocusableInTouchMode) {
            binding.editText.isFocusableInTouchMode = true
        }

        // 清除其他视图的焦点
        val currentFocus = activity?.currentFocus
        currentFocus?.clearFocus()

        binding.editText.requestFocus()
        binding.editText.post(KeyboardShowTask(this, tryCount, 1))
    }

    fun setEditLocked(locked: Boolean) {
        this.editLocked = locked
        if (locked) {
            binding.editText.setTouchDisabled(true)
            binding.editText.isCursorVisible = false
            binding.editText.clearFocus()
            binding.editText.isFocusable = false
            binding.editText.isFocusableInTouchMode = false
            hideKeyboard()
        } else {
            binding.editText.setTouchDisabled(false)
            binding.editText.isCursorVisible = true
            binding.editText.isFocusable = true
            binding.editText.isFocusableInTouchMode = true
        }
    }

    override fun onKeyboardVisibilityChanged(keyboardHeight: Int, isVisible: Boolean) {
        AppLog.verbose(TAG, StringCodec.decode("", "") + isVisible)
        if (keyboardVisible == isVisible || !isAdded) return
        if (isVisible) {
            binding.editText.post(KeyboardShowTask(this, keyboardHeight, 0))
            panelPending = true
            binding.bottomChildLayout?.let { view ->
                if (view.visibility != View.INVISIBLE) {
                    view.visibility = View.INVISIBLE
                }
            }
            // 选中键盘按钮
            selectButton(binding.btnKeyboard)
            // 键盘显示时将光标移到文本末尾
            binding.editText.setSelection(binding.editText.length())
            binding.editText.requestFocus()
        } else {
            // 键盘隐藏时显示面板
            if (panelPending) {
                val activeButton = activeButton
                when {
                    activeButton == binding.btnColor -> {
                        AppLog.log(
                            3,
                            TAG,
                            StringCodec.decode(
                                "",
                                ""
                            )
                        )
                        showColorPanel()
                    }
                    activeButton == binding.btnFont -> {
                        AppLog.log(
                            3,
                            TAG,
                            StringCodec.decode(
                                "",
                                ""
                            )
                        )
                        showFontPanel()
                    }
                    activeButton == binding.btnStyle -> {
                        AppLog.log(
                            3,
                            TAG,
                            StringCodec.decode(
                                "",
                                ""
                            )
                        )
                        showStylePanel()
                    }
                    // 其余情况默认显示字体面板
                    else -> showFontPanel()
                }
            }
            panelPending = false
            binding.editText.clearFocus()
        }
        keyboardVisible = isVisible
    }

    override fun getLogTag(): String = TAG

    override fun onDestroyView() {
        super.onDestroyView()
        // 隐藏系统栏
        requireActivity().window?.let { window ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN)
            } else {
                window.insetsController?.let { controller ->
                    controller.hide(WindowInsets.Type.systemBars())
                    controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        }
        // 还原 AccessibilityManager 的 Handler 回调
        (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?)?.let { accessibilityManager ->
            try {
                val mHandlerField = accessibilityManager.javaClass.getDeclaredField("mHandler")
                mHandlerField.isAccessible = true
                val handler = mHandlerField[accessibilityManager]
                val handlerCallbackField = Handler::class.java.getDeclaredField("mCallback")
                handlerCallbackField.isAccessible = true
                handlerCallbackField[handler] = AccessibilityManagerUtils.savedCallback
                AccessibilityManagerUtils.savedCallback = null
            } catch (e: Exception) {

            }
        }

        coveredView?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
        // 清理资源
        hideKeyboard()
        binding.editText.removeTextChangedListener(editTextWatcher)
        binding.editText.setTouchDownListener(null)
        keyboardHelper.unregister(requireActivity())
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
    }

}
