/*
 * A Function1 whose behaviour is chosen by kind. Kind 0 takes a SQLiteConnection, deletes the
 * favorite_template rows whose package_id equals packageId, and returns Unit. Any other kind takes
 * a String and combines it with packageId. Every Throwable, checked or not, is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FavoriteTemplateDeleter implements Function1 {
   public final int kind;
   public final String packageId;

   public FavoriteTemplateDeleter(String packageId, int kind) {
      this.kind = kind;
      this.packageId = packageId;
   }

   @Override
   public final Object invoke(Object obj) {
      try {
         String value = this.packageId;
         switch(this.kind) {
         case 0:
            SQLiteConnection db = (SQLiteConnection)obj;
            // getClass throws NullPointerException on a null connection before any statement is
            // prepared.
            db.getClass();
            SQLiteStatement stmt = db.prepare("DELETE FROM favorite_template WHERE package_id = ?");

            // The statement is closed in finally, so it is released even when bindText or step
            // throws. A single step runs the DELETE.
            try {
               stmt.bindText(1, value);
               stmt.step();
            } finally {
               stmt.close();
            }

            return Unit.INSTANCE;
         default:
            String it = (String)obj;
            it.getClass();
            // For blank input, the longer of the two strings is returned, and ties go to the
            // input. For example, "  " against packageId "abc" gives "abc". Non-blank input gets
            // packageId as a prefix: "ab" and "c" give "abc".
            if (StringsKt.isBlank(it)) {
               if (it.length() < value.length()) {
                  return value;
               }

               return it;
            } else {
               return value.concat(it);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so this throws the original throwable as is. The RuntimeException
      // return type only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
