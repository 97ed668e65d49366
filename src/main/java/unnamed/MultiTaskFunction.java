package unnamed;

import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telvivo.gakit.GASingleImageScene;
import com.fx.yxvideoslidesdk.model.Slot;
import com.syneno.scrolly.room.AppDatabase;
import com.syneno.scrolly.ui.weight.ColorHtmlTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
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
                SupportSQLiteDatabase sqlDatabase = (SupportSQLiteDatabase) obj;
                Lazy lazy = AppDatabase.instance$delegate;
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `color_picker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` INTEGER NOT NULL)");
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `favorite_template` (`package_id` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`package_id`))");
                return Unit.INSTANCE;
            }
            case 1: {
                SupportSQLiteDatabase sqlDatabase = (SupportSQLiteDatabase) obj;
                Lazy lazy = AppDatabase.instance$delegate;
                sqlDatabase.execSQL("CREATE TABLE IF NOT EXISTS `draft` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `create_time` INTEGER NOT NULL,\n    `modify_time` INTEGER NOT NULL,\n    `canvas_ratio` REAL NOT NULL DEFAULT 0.8,\n    `slide_count` INTEGER NOT NULL DEFAULT 1,\n    `is_temp` INTEGER NOT NULL DEFAULT 0,\n    `cache_path` TEXT NOT NULL,\n    `cover_name` TEXT NOT NULL,\n    `config_data` TEXT NOT NULL,\n    `is_21_draft` INTEGER NOT NULL DEFAULT 0\n)");
                return Unit.INSTANCE;
            }
            case 2: {
                SupportSQLiteDatabase sqlDatabase = (SupportSQLiteDatabase) obj;
                Lazy lazy = AppDatabase.instance$delegate;
                sqlDatabase.execSQL("ALTER TABLE `favorite_template` ADD COLUMN `favorite_time` INTEGER NOT NULL DEFAULT 0");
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
                Regex regexHelper = ColorHtmlTextView.styleTagRegex;
                Object firstGroup = ((List) matchResult.getGroupValues()).get(1);
                Object secondGroup = ((List) matchResult.getGroupValues()).get(2);
                return ProtoUtil.finish("Ig==", "XY2mRmOY", new StringBuilder().append(firstGroup).append(StringDecoder.decode("", "")).append(secondGroup));
            }
            case 6: {
                MatchResult matchResult = (MatchResult) obj;
                Regex regexHelper = ColorHtmlTextView.styleTagRegex;
                String attributes = (String) ((List) matchResult.getGroupValues()).get(1);
                String text = (String) ((List) matchResult.getGroupValues()).get(2);
                MatchResult entityMatch = ColorHtmlTextView.entityRegex.find(attributes, 0);
                String entityGroup;
                String entityValue = null;
                if (!(entityMatch == null || (entityGroup = (String) ((List) entityMatch.getGroupValues()).get(1)) == null)) {
                    entityValue = StringsKt.trim(entityGroup).toString();
                }
                MatchResult escapeMatch = ColorHtmlTextView.escapeRegex.find(attributes, 0);
                String escapeGroup;
                String escapeValue = null;
                if (!(escapeMatch == null || (escapeGroup = (String) ((List) escapeMatch.getGroupValues()).get(1)) == null)) {
                    escapeValue = StringsKt.trim(escapeGroup).toString();
                }
                if (entityValue != null && entityValue.length() != 0 && escapeValue != null && escapeValue.length() != 0) {
                    StringBuilder sb = new StringBuilder();
                    Formatter.append("jYCA", "89cZFsgP", entityValue, sb);
                    Formatter.append("14CB", "we9oWiZK", escapeValue, sb);
                    Formatter.append("poCB", "YOSd1Gtg", text, sb);
                    text = ProtoUtil.finish("l4CC", "RRsDbJ8N", sb);
                }
                return text;
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement query = connection.prepare("SELECT * FROM color_picker");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                    int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "color");
                    ArrayList list = new ArrayList<>();
                    while (query.step()) {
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
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement query = connection.prepare("SELECT * FROM draft WHERE is_21_draft = 0 ORDER BY id DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                    int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "create_time");
                    int modifyTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "modify_time");
                    int canvasRatioIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "canvas_ratio");
                    int slideCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "slide_count");
                    int isTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "is_temp");
                    int is21DraftIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "is_21_draft");
                    int cachePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "cache_path");
                    int coverNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "cover_name");
                    int configDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "config_data");
                    ArrayList list = new ArrayList<>();
                    while (query.step()) {
                        list.add(new ImageRecord(query.getLong(idIndex), query.getLong(createTimeIndex), query.getLong(modifyTimeIndex), (float) query.getDouble(canvasRatioIndex), (int) query.getLong(slideCountIndex), ((int) query.getLong(isTempIndex)) != 0, ((int) query.getLong(is21DraftIndex)) != 0, query.getText(cachePathIndex), query.getText(coverNameIndex), query.getText(configDataIndex)));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement query = connection.prepare("SELECT * FROM draft ORDER BY id DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                    int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "create_time");
                    int modifyTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "modify_time");
                    int canvasRatioIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "canvas_ratio");
                    int slideCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "slide_count");
                    int isTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "is_temp");
                    int is21DraftIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "is_21_draft");
                    int cachePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "cache_path");
                    int coverNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "cover_name");
                    int configDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "config_data");
                    ArrayList list = new ArrayList<>();
                    while (query.step()) {
                        list.add(new ImageRecord(query.getLong(idIndex), query.getLong(createTimeIndex), query.getLong(modifyTimeIndex), (float) query.getDouble(canvasRatioIndex), (int) query.getLong(slideCountIndex), ((int) query.getLong(isTempIndex)) != 0, ((int) query.getLong(is21DraftIndex)) != 0, query.getText(cachePathIndex), query.getText(coverNameIndex), query.getText(configDataIndex)));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement query = connection.prepare("SELECT * FROM draft ORDER BY modify_time DESC LIMIT 1");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                    int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "create_time");
                    int modifyTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "modify_time");
                    int canvasRatioIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "canvas_ratio");
                    int slideCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "slide_count");
                    int isTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "is_temp");
                    int is21DraftIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "is_21_draft");
                    int cachePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "cache_path");
                    int coverNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "cover_name");
                    int configDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "config_data");
                    ImageRecord imageRecord = null;
                    if (query.step()) {
                        imageRecord = new ImageRecord(query.getLong(idIndex), query.getLong(createTimeIndex), query.getLong(modifyTimeIndex), (float) query.getDouble(canvasRatioIndex), (int) query.getLong(slideCountIndex), ((int) query.getLong(isTempIndex)) != 0, ((int) query.getLong(is21DraftIndex)) != 0, query.getText(cachePathIndex), query.getText(coverNameIndex), query.getText(configDataIndex));
                    }
                    return imageRecord;
                } finally {
                    query.close();
                }
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement query = connection.prepare("SELECT COUNT(*) FROM draft");
                try {
                    int count = 0;
                    if (query.step()) {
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
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement query = connection.prepare("SELECT * FROM favorite_template ORDER BY favorite_time DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                    int packageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "package_id");
                    int favoriteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "favorite_time");
                    ArrayList list = new ArrayList<>();
                    while (query.step()) {
                        list.add(new FavoriteEntity(query.getLong(favoriteTimeIndex), (int) query.getLong(idIndex), query.getText(packageIdIndex)));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement query = connection.prepare("SELECT COUNT(*) FROM favorite_template");
                try {
                    int count = 0;
                    if (query.step()) {
                        count = (int) query.getLong(0);
                    }
                    return Integer.valueOf(count);
                } finally {
                    query.close();
                }
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement query = connection.prepare("SELECT * FROM favorite_template ORDER BY favorite_time DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                    int packageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "package_id");
                    int favoriteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query, "favorite_time");
                    ArrayList list = new ArrayList<>();
                    while (query.step()) {
                        list.add(new FavoriteEntity(query.getLong(favoriteTimeIndex), (int) query.getLong(idIndex), query.getText(packageIdIndex)));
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
                return Formatter.formatInt(resizableLayer.stepIndex, "TA==", "Lm4FPOG5", new StringBuilder());
            }
            case 27: {
                ((Boolean) obj).getClass();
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
