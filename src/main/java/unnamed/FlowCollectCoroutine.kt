package unnamed

// `variant` 0 runs the transform for one value, 1 collects the upstream flow.
class FlowCollectCoroutine : tw3, eg1<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @JvmField
    val variant: Int

    @JvmField
    val parent: dz

    @JvmField
    val block: p91

    @JvmField
    var seed: Any? = null

    constructor(parent: dz, block: p91, seed: Any?, completion: z90<*>?) : super(2, completion) {
        variant = 0
        this.parent = parent
        this.block = block
        this.seed = seed
    }

    constructor(parent: dz, block: p91, completion: z90<*>?) : super(2, completion) {
        variant = 1
        this.parent = parent
        this.block = block
    }

    override fun create(value: Any?, completion: z90<*>): z90<*> {
        when (variant) {
            0 -> return FlowCollectCoroutine(parent, block, seed, completion)
            else -> {
                val coroutine = FlowCollectCoroutine(parent, block, completion)
                // Only variant 1 takes the invoke argument, and it stores it as the scope in
                // `seed`; variant 0 reuses the seed it was built with.
                coroutine.seed = value
                return coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = g74.a
        val scope = p1 as ab0?
        val completion = p2 as z90<*>
        return when (variant) {
            0 -> (create(scope, completion) as FlowCollectCoroutine).invokeSuspend(unit)
            else -> (create(scope, completion) as FlowCollectCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = g74.a
        val suspended = bb0.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        qb6.t(result)
                        val transform = parent.z
                        val value = seed
                        label = 1
                        // Variant 0 passes `seed` and `block` to `parent.z` and finishes once that
                        // call completes.
                        if (transform.a(block, value, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> qb6.t(result)
                    else -> {
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            else -> {
                when (label) {
                    0 -> {
                        qb6.t(result)
                        val scope = seed as ab0?
                        val previous = i73()
                        val upstream = parent.y
                        // The collector is built with a fresh `i73`, so no earlier value is
                        // carried between separate collections.
                        val collector = cz(previous, scope, parent, block)
                        label = 1
                        // The upstream `f` suspends until collection ends, and this block returns
                        // unit after that.
                        if (upstream.f(collector, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> qb6.t(result)
                    else -> {
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
        }
    }
}
