package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendLambdaSet(
  val owner: ErrorReporter,
  completion: Continuation<*>?,
  val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  var pending: Any? = null
  var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (kind) {
      0 ->  {
        val cont = SuspendLambdaSet(owner, completion, 0).also { it.pending = value }
        cont
      }
      1 ->  {
        val cont = SuspendLambdaSet(owner, completion, 1).also { it.pending = value }
        cont
      }
      else ->  {
        val cont = SuspendLambdaSet(owner, completion, 2).also { it.pending = value }
        cont
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0 -> (create(p1 as BooleanPref, p2 as Continuation<*>) as SuspendLambdaSet).invokeSuspend(Unit)
      1 -> (create(p1 as MediaRepository, p2 as Continuation<*>) as SuspendLambdaSet).invokeSuspend(Unit)
      else -> (create(p1 as MediaRepository, p2 as Continuation<*>) as SuspendLambdaSet).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val owner = owner
    when (kind) {
      0 -> if (label == 0) {
        result.throwOnFailure()
        val pref = pending as BooleanPref
        label = 1
        return ErrorReporter.refresh(owner, pref, this)
      } else if (label == 1) {
        result.throwOnFailure()
        return result
      } else {
        TypedDispatcher.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      1 -> {
        val repository: MediaRepository
        val busy: Any?
        if (label == 0) {
          result.throwOnFailure()
          repository = pending as MediaRepository
          this.pending = repository
          label = 1
          busy = repository.inTransaction(this)
          if (busy === suspended) return suspended
        } else if (label == 1) {
          repository = pending as MediaRepository
          result.throwOnFailure()
          busy = result
        } else if (label == 2) {
          // resumed with the result of the transaction
          return try {
            result.throwOnFailure()
            result as Set<*>
          } catch (sql: SQLException) {
            EmptySet.INSTANCE
          }
        } else {
          TypedDispatcher.fail("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        if (busy as Boolean) return EmptySet.INSTANCE
        return try {
          val block = SuspendLambdaSet(owner, null, 0)
          pending = null
          label = 2
          val rows = repository.withTransaction(TransactionType.IMMEDIATE, block, this)
          if (rows === suspended) suspended else rows as Set<*>
        } catch (sql: SQLException) {
          EmptySet.INSTANCE
        }
      }
      else ->  {
        val repository: MediaRepository
        val busy: Any?
        if (label == 0) {
          result.throwOnFailure()
          repository = pending as MediaRepository
          pending = repository
          label = 1
          busy = repository.inTransaction(this)
          if (busy === suspended) return suspended
        } else if (label == 1) {
          repository = pending as MediaRepository
          result.throwOnFailure()
          busy = result
        } else if (label == 2) {
          result.throwOnFailure()
          return Unit
        } else {
          TypedDispatcher.fail("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        if (!(busy as Boolean)) {
          val aggregator = owner.observerState as CollageCanvas
          val processFn = aggregator.counts as LongArray
          val mutex = aggregator.lock as ReentrantLock
          var event: Array<ChangeType?>? = null
          mutex.lock()
          try {
            if (aggregator.pendingSync) {
              aggregator.pendingSync = false
              val changes = arrayOfNulls<ChangeType>(processFn.size)
              var anyChange = false
              // compare each observed count with the recorded state
              for (index in processFn.indices) {
                val isListening = processFn[index] > 0L
                val currentState = aggregator.active as BooleanArray
                if (isListening != currentState[index]) {
                  currentState[index] = isListening
                  changes[index] = if (isListening) ChangeType.ADD else ChangeType.REMOVE
                  anyChange = true
                } else {
                  changes[index] = ChangeType.NO_OP
                }
              }
              event = if (anyChange) changes else null
            }
          } finally {
            mutex.unlock()
          }
          if (event != null) {
            val pr = EventEmitSuspendLambda(event, owner, repository, null)
            pending = null
            label = 2
            if (repository.withTransaction(TransactionType.IMMEDIATE, pr, this) === suspended) return suspended
          }
        }
        return Unit
      }
    }
  }
}
