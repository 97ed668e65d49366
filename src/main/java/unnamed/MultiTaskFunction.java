package unnamed;

import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;

import com.telvivo.gakit.GASingleImageScene;
import com.fx.yxvideoslidesdk.model.Slot;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ColorHtmlTextView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiTaskFunction implements Function1 {
    public final int case_id;

    public MultiTaskFunction(int caseId) {
        this.case_id = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.case_id) {
            case 0: {
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                Lazy lazy = AppDatabase.instance$delegate;
                sqlDatabase.execSql("CREATE TABLE IF NOT EXISTS `color_picker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` INTEGER NOT NULL)");
                sqlDatabase.execSql("CREATE TABLE IF NOT EXISTS `favorite_template` (`package_id` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`package_id`))");
                return Unit.INSTANCE;
            }
            case 1: {
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                Lazy lazy = AppDatabase.instance$delegate;
                sqlDatabase.execSql("CREATE TABLE IF NOT EXISTS `draft` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `create_time` INTEGER NOT NULL,\n    `modify_time` INTEGER NOT NULL,\n    `canvas_ratio` REAL NOT NULL DEFAULT 0.8,\n    `slide_count` INTEGER NOT NULL DEFAULT 1,\n    `is_temp` INTEGER NOT NULL DEFAULT 0,\n    `cache_path` TEXT NOT NULL,\n    `cover_name` TEXT NOT NULL,\n    `config_data` TEXT NOT NULL,\n    `is_21_draft` INTEGER NOT NULL DEFAULT 0\n)");
                return Unit.INSTANCE;
            }
            case 2: {
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                Lazy lazy = AppDatabase.instance$delegate;
                sqlDatabase.execSql("ALTER TABLE `favorite_template` ADD COLUMN `favorite_time` INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            }
            case 3: {
                String className = ((StackTraceElement) obj).getClassName();
                return Boolean.valueOf(StringsKt.contains(className, StringDecoder.decode("", ""), false));
            }
            case 4: {
                StackTraceElement stackTraceElement = (StackTraceElement) obj;
                String className = stackTraceElement.getClassName();
                String simpleClassName = StringsKt.substringAfterLast(className, '.', className);
                String methodName = stackTraceElement.getMethodName();
                int lineNumber = stackTraceElement.getLineNumber();
                StringBuilder builder = HashUtil.newBuilder(simpleClassName);
                Formatter.append("Lg==", "x57C5EZ4", methodName, builder);
                return Formatter.formatInt(lineNumber, "Og==", "p8dCBGRH", builder);
            }
            case 5: {
                MatchResult matchResult = (MatchResult) obj;
                RegexHelper regexHelper = ColorHtmlTextView.styleTagRegex;
                Object firstGroup = ((MatchGroups) matchResult.groups()).get(1);
                Object secondGroup = ((MatchGroups) matchResult.groups()).get(2);
                return ProtoUtil.buildString("Ig==", "XY2mRmOY", new StringBuilder().append(firstGroup).append(StringDecoder.decode("", "")).append(secondGroup));
            }
            case 6: {
                MatchResult matchResult = (MatchResult) obj;
                RegexHelper regexHelper = ColorHtmlTextView.styleTagRegex;
                String attributes = (String) ((MatchGroups) matchResult.groups()).get(1);
                String text = (String) ((MatchGroups) matchResult.groups()).get(2);
                MatchResult entityMatch = RegexHelper.find(ColorHtmlTextView.entityRegex, attributes);
                String entityGroup;
                String entityValue = null;
                if (!(entityMatch == null || (entityGroup = (String) ((MatchGroups) entityMatch.groups()).get(1)) == null)) {
                    entityValue = StringsKt.trim(entityGroup).toString();
                }
                MatchResult escapeMatch = RegexHelper.find(ColorHtmlTextView.escapeRegex, attributes);
                String escapeGroup;
                String escapeValue = null;
                if (!(escapeMatch == null || (escapeGroup = (String) ((MatchGroups) escapeMatch.groups()).get(1)) == null)) {
                    escapeValue = StringsKt.trim(escapeGroup).toString();
                }
                if (entityValue != null && entityValue.length() != 0 && escapeValue != null && escapeValue.length() != 0) {
                    StringBuilder sb = new StringBuilder();
                    Formatter.append("jYCA", "89cZFsgP", entityValue, sb);
                    Formatter.append("14CB", "we9oWiZK", escapeValue, sb);
                    Formatter.append("poCB", "YOSd1Gtg", text, sb);
                    text = ProtoUtil.buildString("l4CC", "RRsDbJ8N", sb);
                }
                return text;
            }
            case 7: {
                Connection connection = (Connection) obj;
                QueryCursor query = connection.query("SELECT * FROM color_picker");
                try {
                    int idIndex = CursorUtil.columnIndexOrThrow(query, "id");
                    int colorIndex = CursorUtil.columnIndexOrThrow(query, "color");
                    ArrayList list = new ArrayList<>();
                    while (query.moveToNext()) {
                        list.add(new ColorPickerEntity((int) query.getLong(idIndex), (int) query.getLong(colorIndex)));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
            case 8: {
                Message message = (Message) obj;
                if (message instanceof Reply) {
                    return (Reply) message;
                }
                return null;
            }
            case 9:
                ((CorruptionException) obj).getClass();
                return new DefaultFlag(true);
            case 10: {
                Connection connection = (Connection) obj;
                QueryCursor query = connection.query("SELECT * FROM draft WHERE is_21_draft = 0 ORDER BY id DESC");
                try {
                    int idIndex = CursorUtil.columnIndexOrThrow(query, "id");
                    int createTimeIndex = CursorUtil.columnIndexOrThrow(query, "create_time");
                    int modifyTimeIndex = CursorUtil.columnIndexOrThrow(query, "modify_time");
                    int canvasRatioIndex = CursorUtil.columnIndexOrThrow(query, "canvas_ratio");
                    int slideCountIndex = CursorUtil.columnIndexOrThrow(query, "slide_count");
                    int isTempIndex = CursorUtil.columnIndexOrThrow(query, "is_temp");
                    int is21DraftIndex = CursorUtil.columnIndexOrThrow(query, "is_21_draft");
                    int cachePathIndex = CursorUtil.columnIndexOrThrow(query, "cache_path");
                    int coverNameIndex = CursorUtil.columnIndexOrThrow(query, "cover_name");
                    int configDataIndex = CursorUtil.columnIndexOrThrow(query, "config_data");
                    ArrayList list = new ArrayList<>();
                    while (query.moveToNext()) {
                        list.add(new ImageRecord(query.getLong(idIndex), query.getLong(createTimeIndex), query.getLong(modifyTimeIndex), (float) query.getDouble(canvasRatioIndex), (int) query.getLong(slideCountIndex), ((int) query.getLong(isTempIndex)) != 0, ((int) query.getLong(is21DraftIndex)) != 0, query.getString(cachePathIndex), query.getString(coverNameIndex), query.getString(configDataIndex)));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
            case 11: {
                Connection connection = (Connection) obj;
                QueryCursor query = connection.query("SELECT * FROM draft ORDER BY id DESC");
                try {
                    int idIndex = CursorUtil.columnIndexOrThrow(query, "id");
                    int createTimeIndex = CursorUtil.columnIndexOrThrow(query, "create_time");
                    int modifyTimeIndex = CursorUtil.columnIndexOrThrow(query, "modify_time");
                    int canvasRatioIndex = CursorUtil.columnIndexOrThrow(query, "canvas_ratio");
                    int slideCountIndex = CursorUtil.columnIndexOrThrow(query, "slide_count");
                    int isTempIndex = CursorUtil.columnIndexOrThrow(query, "is_temp");
                    int is21DraftIndex = CursorUtil.columnIndexOrThrow(query, "is_21_draft");
                    int cachePathIndex = CursorUtil.columnIndexOrThrow(query, "cache_path");
                    int coverNameIndex = CursorUtil.columnIndexOrThrow(query, "cover_name");
                    int configDataIndex = CursorUtil.columnIndexOrThrow(query, "config_data");
                    ArrayList list = new ArrayList<>();
                    while (query.moveToNext()) {
                        list.add(new ImageRecord(query.getLong(idIndex), query.getLong(createTimeIndex), query.getLong(modifyTimeIndex), (float) query.getDouble(canvasRatioIndex), (int) query.getLong(slideCountIndex), ((int) query.getLong(isTempIndex)) != 0, ((int) query.getLong(is21DraftIndex)) != 0, query.getString(cachePathIndex), query.getString(coverNameIndex), query.getString(configDataIndex)));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
            case 12: {
                Connection connection = (Connection) obj;
                QueryCursor query = connection.query("SELECT * FROM draft ORDER BY modify_time DESC LIMIT 1");
                try {
                    int idIndex = CursorUtil.columnIndexOrThrow(query, "id");
                    int createTimeIndex = CursorUtil.columnIndexOrThrow(query, "create_time");
                    int modifyTimeIndex = CursorUtil.columnIndexOrThrow(query, "modify_time");
                    int canvasRatioIndex = CursorUtil.columnIndexOrThrow(query, "canvas_ratio");
                    int slideCountIndex = CursorUtil.columnIndexOrThrow(query, "slide_count");
                    int isTempIndex = CursorUtil.columnIndexOrThrow(query, "is_temp");
                    int is21DraftIndex = CursorUtil.columnIndexOrThrow(query, "is_21_draft");
                    int cachePathIndex = CursorUtil.columnIndexOrThrow(query, "cache_path");
                    int coverNameIndex = CursorUtil.columnIndexOrThrow(query, "cover_name");
                    int configDataIndex = CursorUtil.columnIndexOrThrow(query, "config_data");
                    ImageRecord imageRecord = null;
                    if (query.moveToNext()) {
                        imageRecord = new ImageRecord(query.getLong(idIndex), query.getLong(createTimeIndex), query.getLong(modifyTimeIndex), (float) query.getDouble(canvasRatioIndex), (int) query.getLong(slideCountIndex), ((int) query.getLong(isTempIndex)) != 0, ((int) query.getLong(is21DraftIndex)) != 0, query.getString(cachePathIndex), query.getString(coverNameIndex), query.getString(configDataIndex));
                    }
                    return imageRecord;
                } finally {
                    query.close();
                }
            }
            case 13: {
                Connection connection = (Connection) obj;
                QueryCursor query = connection.query("SELECT COUNT(*) FROM draft");
                try {
                    int count = 0;
                    if (query.moveToNext()) {
                        count = (int) query.getLong(0);
                    }
                    return Integer.valueOf(count);
                } finally {
                    query.close();
                }
            }
            case 14: {
                Byte value = (Byte) obj;
                String format = StringDecoder.decode("", "");
                Object[] args = new Object[1];
                value.getClass();
                args[0] = value;
                return String.format(format, Arrays.copyOf(args, 1));
            }
            case 15: {
                Connection connection = (Connection) obj;
                QueryCursor query = connection.query("SELECT * FROM favorite_template ORDER BY favorite_time DESC");
                try {
                    int idIndex = CursorUtil.columnIndexOrThrow(query, "id");
                    int packageIdIndex = CursorUtil.columnIndexOrThrow(query, "package_id");
                    int favoriteTimeIndex = CursorUtil.columnIndexOrThrow(query, "favorite_time");
                    ArrayList list = new ArrayList<>();
                    while (query.moveToNext()) {
                        list.add(new FavoriteEntity(query.getLong(favoriteTimeIndex), (int) query.getLong(idIndex), query.getString(packageIdIndex)));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
            case 16: {
                Connection connection = (Connection) obj;
                QueryCursor query = connection.query("SELECT COUNT(*) FROM favorite_template");
                try {
                    int count = 0;
                    if (query.moveToNext()) {
                        count = (int) query.getLong(0);
                    }
                    return Integer.valueOf(count);
                } finally {
                    query.close();
                }
            }
            case 17: {
                Connection connection = (Connection) obj;
                QueryCursor query = connection.query("SELECT * FROM favorite_template ORDER BY favorite_time DESC");
                try {
                    int idIndex = CursorUtil.columnIndexOrThrow(query, "id");
                    int packageIdIndex = CursorUtil.columnIndexOrThrow(query, "package_id");
                    int favoriteTimeIndex = CursorUtil.columnIndexOrThrow(query, "favorite_time");
                    ArrayList list = new ArrayList<>();
                    while (query.moveToNext()) {
                        list.add(new FavoriteEntity(query.getLong(favoriteTimeIndex), (int) query.getLong(idIndex), query.getString(packageIdIndex)));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
            case 19:
                ((GASingleImageScene) obj).clearEffectsWithParam(false);
                return Unit.INSTANCE;
            case 20: {
                EditorCommand editorCommand = (EditorCommand) obj;
                return editorCommand.toString();
            }
            case 21: {
                Slot slot = (Slot) obj;
                long id = slot.id;
                String simpleName = slot.source.getClass().getSimpleName();
                RectF layoutFrame = slot.layoutFrame;
                StringBuilder builder = new StringBuilder();
                builder.append(id);
                Formatter.append("Og==", "rFjMwwsv", simpleName, builder);
                builder.append(StringDecoder.decode("", ""));
                builder.append(layoutFrame);
                return builder.toString();
            }
            case 22: {
                String className = ((StackTraceElement) obj).getClassName();
                return Boolean.valueOf(StringsKt.contains(className, StringDecoder.decode("", ""), false));
            }
            case 23:
                return Boolean.valueOf(Intrinsics.areEqual(((StackTraceElement) obj).getMethodName(), StringDecoder.decode("", "")));
            case 24: {
                StackTraceElement stackTraceElement = (StackTraceElement) obj;
                String className = stackTraceElement.getClassName();
                String simpleClassName = StringsKt.substringAfterLast(className, '.', className);
                String methodName = stackTraceElement.getMethodName();
                int lineNumber = stackTraceElement.getLineNumber();
                StringBuilder builder = HashUtil.newBuilder(simpleClassName);
                Formatter.append("Lg==", "vCFoDCpZ", methodName, builder);
                return Formatter.formatInt(lineNumber, "Og==", "4MQrfgQI", builder);
            }
            case 25: {
                EditLayer editLayer = (EditLayer) obj;
                if (editLayer.undoStack.size() < 2) {
                    return Boolean.FALSE;
                }
                int lastIndex = CollectionsKt.getLastIndex(editLayer.undoStack);
                // drop the newest state when it equals the one before it
                if (EditLayer.bundlesEqual((Bundle) editLayer.undoStack.get(lastIndex - 1), (Bundle) editLayer.undoStack.get(lastIndex))) {
                    editLayer.undoStack.remove(lastIndex);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 26: {
                EditLayer resizableLayer = (ResizableLayer) obj;
                int marker = ImageEditActivity.initMarker;
                return Formatter.formatInt(resizableLayer.stepIndex, "TA==", "Lm4FPOG5", new StringBuilder());
            }
            case 27: {
                ((Boolean) obj).getClass();
                int marker = ImageEditActivity.initMarker;
                return Unit.INSTANCE;
            }
            case 28: {
                EditLayer editLayer = (EditLayer) obj;
                return editLayer.redo();
            }
            default: {
                EditLayer editLayer = (EditLayer) obj;
                return editLayer.undo();
            }
        }
    }
}
