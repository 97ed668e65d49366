/*
 * Models command outcomes at two levels. Executing one command gives an ExecuteResult: NoChange,
 * or a RejectionResult. A dispatch gives a CommandResult: a SuccessResult listing each changed
 * item's new composition, EmptyResult, or CommandRejected. CommandResult is sealed, so a when over
 * it covers every case, while ExecuteResult stays open to other implementers.
 */
package unnamed

import com.fx.yxvideoslidesdk.model.Composition

/** Outcome of EditorDocument.dispatch / dispatchAll. */
sealed interface CommandResult

/** The commands that changed something, each with its new composition. */
class SuccessResult(@JvmField val results: List<ApplyResult>) : CommandResult

/** Nothing changed. */
object EmptyResult : CommandResult

/** A command was refused; nothing of the call was kept. */
class CommandRejected(@JvmField val rejection: CommandRejection) : CommandResult

/** Why a command was refused; [index] is its position in a dispatchAll list (0 for dispatch). */
data class CommandRejection(@JvmField val code: ErrorCode, @JvmField val message: String, @JvmField val index: Int)

/** Outcome of executing one command. */
interface ExecuteResult

/** The command left the composition as it was. */
object NoChange : ExecuteResult

/**
 * Reports the refusal of a single command as an ExecuteResult; CommandRejected reports the same
 * kind of rejection for a whole dispatch call.
 */
class RejectionResult(@JvmField val rejection: CommandRejection) : ExecuteResult

/** The composition a command produced for an item. */
data class ApplyResult(@JvmField val itemId: Long, @JvmField val composition: Composition)

/** One undoable change of an item: its composition before and after. */
data class UndoEntry(@JvmField val itemId: Long, @JvmField val before: Composition, @JvmField val after: Composition)
