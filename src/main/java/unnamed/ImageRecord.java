package unnamed;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ImageRecord
{
    public final long id;
    public final long createTime;
    public final long modifyTime;
    public final float ratio;
    public final int slideCount;
    public final boolean isTemp;
    public final boolean is21Draft;
    public final String cachePath;
    public final String coverName;
    public final String configData;

    public ImageRecord(final long id, final long createTime, final long modifyTime,
                       final float ratio, final int slideCount, final boolean isTemp,
                       final boolean is21Draft, final String cachePath, final String coverName,
                       final String configData)
    {
        cachePath.getClass();
        coverName.getClass();
        configData.getClass();
        this.id = id;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.ratio = ratio;
        this.slideCount = slideCount;
        this.isTemp = isTemp;
        this.is21Draft = is21Draft;
        this.cachePath = cachePath;
        this.coverName = coverName;
        this.configData = configData;
    }

    public static MediaFileInfo fromJson(final JSONObject jsonObject)
    {
        final JSONObject optJSONObject = jsonObject.optJSONObject("mediaFileInfo");
        if (optJSONObject != null)
        {
            final String optString = optJSONObject.optString("filePath");
            String optString2 = optJSONObject.optString("fileUri");
            if (Intrinsics.areEqual(optString2, "null"))
            {
                optString2 = "";
            }
            optString.getClass();
            if (optString.length() == 0)
            {
                optString2.getClass();
                if (optString2.length() == 0)
                {
                    return null;
                }
            }
            return new MediaFileInfo(optString,
                    Objects.requireNonNull(optString2),
                    Objects.requireNonNull(optJSONObject.optString("album")));
        }
        return null;
    }

    public final String getConfigData() {
        return this.configData;
    }

    public final boolean checkInvalid() {
        final String configData = this.getConfigData();
        try {
            final JSONArray optJSONArray = new JSONObject(this.getConfigData()).optJSONArray("items");
            if (optJSONArray == null || optJSONArray.length() == 0) {
                return false;
            }
            for (int i = 0, length = optJSONArray.length(); i < length; ++i) {
                final JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject == null) {
                    AppLog.warn("DraftEntity", "checkInvalid: itemJson is null at index " + i);
                } else {
                    final int optInt = optJSONObject.optInt("itemType", -1);
                    if (optInt == -1) {
                        AppLog.warn("DraftEntity", "checkInvalid: itemType is -1 at index " + i);
                        return true;
                    }
                    final int optInt2 = optJSONObject.optInt("LayoutWidth");
                    final int optInt3 = optJSONObject.optInt("LayoutHeight");
                    if (optInt2 <= 0 || optInt3 <= 0) {
                        AppLog.warn("DraftEntity", "checkInvalid: layoutWidth or layoutHeight is invalid: " + optJSONObject);
                        return true;
                    }
                    if (optInt == 1 || optInt == 2) {
                        final JSONArray optJSONArray2 = optJSONObject.optJSONArray("itemList");
                        if (optJSONArray2 == null) {
                            AppLog.warn("DraftEntity", "checkInvalid: itemArray is null");
                        } else {
                            for (int j = 0, length2 = optJSONArray2.length(); j < length2; ++j) {
                                final JSONObject jsonObject = optJSONArray2.getJSONObject(j);
                                final int optInt4 = jsonObject.optInt("LayoutWidth");
                                final int optInt5 = jsonObject.optInt("LayoutHeight");
                                final int optInt6 = jsonObject.optInt("bitmapWidth");
                                final int optInt7 = jsonObject.optInt("bitmapHeight");
                                if (optInt4 == 0 || optInt5 == 0 || optInt6 == 0 || optInt7 == 0) {
                                    AppLog.warn("DraftEntity", "checkInvalid: invalid frameImageJson delete draft");
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        catch (final Exception ex) {
            AppLog.warn("DraftEntity", "checkDrafts error:" + configData);
            return true;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ImageRecord) {
            final ImageRecord imageRecord = (ImageRecord)o;
            return imageRecord.id == this.id && imageRecord.createTime == this.createTime && imageRecord.modifyTime == this.modifyTime && imageRecord.ratio == this.ratio && imageRecord.slideCount == this.slideCount && imageRecord.isTemp == this.isTemp && Intrinsics.areEqual(imageRecord.cachePath, this.cachePath) && Intrinsics.areEqual(imageRecord.coverName, this.coverName) && Intrinsics.areEqual(imageRecord.configData, this.configData) && imageRecord.is21Draft == this.is21Draft;
        }
        return this == o;
    }

    @Override
    public final int hashCode() {
        return this.configData.hashCode() + HashUtil.hashString(this.coverName, HashUtil.hashString(this.cachePath, (Errors.hashFloat(this.ratio, Errors.hashLong(this.modifyTime, Errors.hashLong(this.createTime, Long.hashCode(this.id) * 31, 31), 31), 31) + this.slideCount) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = ProtoUtil.createBuilder(this.id, "DraftEntity(id=", ", createTime=");
        builder.append(this.createTime);
        HashUtil.appendLabeledLong(this.modifyTime, ", modifyTime=", ", ratio=", builder);
        builder.append(this.ratio);
        builder.append(", slideCount=");
        builder.append(this.slideCount);
        builder.append(", isTemp=");
        builder.append(this.isTemp);
        builder.append(", is21Draft=");
        builder.append(this.is21Draft);
        builder.append(", cachePath=");
        HashUtil.appendAll(this.cachePath, ", coverName=", this.coverName, ", configData=", builder);
        return HashUtil.join(this.configData, ")", builder);
    }
}
