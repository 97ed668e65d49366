package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public final class ParcelableCreator implements Parcelable.Creator {
    public static final ParcelableCreator defaultCreator = new ParcelableCreator(0);
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Throwable th;
        try {
            switch (this.type) {
                case 0:
                    int dataPosition = parcel.dataPosition();
                    // A leading magic value marks a full payload; otherwise rewind and use the empty state.
                    if (parcel.readInt() == -204102970) {
                        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                        ConnectionStatus connectionStatus = null;
                        boolean flag = false;
                        while (parcel.dataPosition() < objectEnd) {
                            int header = parcel.readInt();
                            char c = (char) header;
                            if (c == 1) {
                                connectionStatus = (ConnectionStatus) SafeParcelReader.createParcelable(parcel, header, ConnectionStatus.CREATOR);
                            } else if (c != 2) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                flag = SafeParcelReader.readBoolean(parcel, header);
                            }
                        }
                        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                        return new ParcelableStateHolder(connectionStatus, flag);
                    }
                    parcel.setDataPosition(dataPosition - 4);
                    return ParcelableStateHolder.EMPTY;
                case 1:
                    int code = parcel.readInt();
                    return new IntentResult(parcel.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(parcel) : null, code);
                case 2:
                    return new LayerKey(parcel.readInt(), LayerKind.valueOf(parcel.readString()), parcel.readInt());
                case 3:
                    ParcelableFlagState parcelableFlagState = new ParcelableFlagState(parcel);
                    parcelableFlagState.flag = parcel.readByte() != 0;
                    return parcelableFlagState;
                case 4:
                    return new ParcelableItemA(parcel);
                case 5:
                    return new ParcelableItemB(parcel);
                case 6:
                    ParcelableSettings parcelableSettings = new ParcelableSettings(0);
                    parcelableSettings.alpha = 255;
                    parcelableSettings.count = -2;
                    parcelableSettings.maxLength = -2;
                    parcelableSettings.maxCount = -2;
                    parcelableSettings.visible = Boolean.TRUE;
                    parcelableSettings.resourceId = parcel.readInt();
                    parcelableSettings.primaryColor = (Integer) parcel.readSerializable();
                    parcelableSettings.secondaryColor = (Integer) parcel.readSerializable();
                    parcelableSettings.textStyle = (Integer) parcel.readSerializable();
                    parcelableSettings.alternateTextStyle = (Integer) parcel.readSerializable();
                    parcelableSettings.shapeStyle = (Integer) parcel.readSerializable();
                    parcelableSettings.shapeOverlayStyle = (Integer) parcel.readSerializable();
                    parcelableSettings.alternateShapeStyle = (Integer) parcel.readSerializable();
                    parcelableSettings.alpha = parcel.readInt();
                    parcelableSettings.text = parcel.readString();
                    parcelableSettings.count = parcel.readInt();
                    parcelableSettings.maxLength = parcel.readInt();
                    parcelableSettings.maxCount = parcel.readInt();
                    parcelableSettings.description = parcel.readString();
                    parcelableSettings.alternateDescription = parcel.readString();
                    parcelableSettings.descriptionResId = parcel.readInt();
                    parcelableSettings.gravity = (Integer) parcel.readSerializable();
                    parcelableSettings.horizontalOffset = (Integer) parcel.readSerializable();
                    parcelableSettings.verticalOffset = (Integer) parcel.readSerializable();
                    parcelableSettings.textHorizontalOffset = (Integer) parcel.readSerializable();
                    parcelableSettings.textVerticalOffset = (Integer) parcel.readSerializable();
                    parcelableSettings.innerHorizontalOffset = (Integer) parcel.readSerializable();
                    parcelableSettings.innerVerticalOffset = (Integer) parcel.readSerializable();
                    parcelableSettings.largeHorizontalOffset = (Integer) parcel.readSerializable();
                    parcelableSettings.extraHorizontalOffset = (Integer) parcel.readSerializable();
                    parcelableSettings.extraVerticalOffset = (Integer) parcel.readSerializable();
                    parcelableSettings.visible = (Boolean) parcel.readSerializable();
                    parcelableSettings.locale = (Locale) parcel.readSerializable();
                    parcelableSettings.autoAdjust = (Boolean) parcel.readSerializable();
                    return parcelableSettings;
                case 7:
                    ParcelableLayoutConfig parcelableLayoutConfig = new ParcelableLayoutConfig();
                    parcelableLayoutConfig.startX = parcel.readInt();
                    parcelableLayoutConfig.startY = parcel.readInt();
                    parcelableLayoutConfig.endX = parcel.readInt();
                    parcelableLayoutConfig.endY = parcel.readInt();
                    parcelableLayoutConfig.orientation = parcel.readInt();
                    parcelableLayoutConfig.marginLeft = parcel.readInt();
                    parcelableLayoutConfig.marginTop = parcel.readInt();
                    parcelableLayoutConfig.marginRight = parcel.readInt();
                    parcelableLayoutConfig.marginBottom = parcel.readInt();
                    parcelableLayoutConfig.gravity = parcel.readInt();
                    parcelableLayoutConfig.spacing = parcel.readInt();
                    parcelableLayoutConfig.enabled = parcel.readByte() == 1;
                    parcelableLayoutConfig.wrapped = parcel.readByte() == 1;
                    return parcelableLayoutConfig;
                case 8:
                    return new ParcelableSnapshotA(parcel);
                case 9:
                    return new ParcelableSnapshotB(parcel);
                case 10:
                    StringDecoder.decode("", "");
                    ParcelableToggleState parcelableToggleState = new ParcelableToggleState(parcel);
                    parcelableToggleState.toggled = parcel.readInt() == 1;
                    return parcelableToggleState;
                case 11:
                    ParcelableLabel parcelableLabel = new ParcelableLabel();
                    parcelableLabel.label = parcel.readString();
                    parcelableLabel.index = parcel.readInt();
                    return parcelableLabel;
                case 12:
                    ParcelableCollection parcelableCollection = new ParcelableCollection();
                    parcelableCollection.selectedKey = null;
                    parcelableCollection.resultKeys = new ArrayList();
                    parcelableCollection.states = new ArrayList();
                    parcelableCollection.keys = parcel.createStringArrayList();
                    parcelableCollection.addedKeys = parcel.createStringArrayList();
                    parcelableCollection.items = parcel.createTypedArray(ParcelableItemA.CREATOR);
                    parcelableCollection.index = parcel.readInt();
                    parcelableCollection.selectedKey = parcel.readString();
                    parcelableCollection.resultKeys = parcel.createStringArrayList();
                    parcelableCollection.states = parcel.createTypedArrayList(ParcelableItemB.CREATOR);
                    parcelableCollection.labels = parcel.createTypedArrayList(ParcelableLabel.CREATOR);
                    return parcelableCollection;
                case 13:
                    return new ParcelableRecordA(parcel);
                case 14:
                    ParcelableMatrix parcelableMatrix = new ParcelableMatrix();
                    parcelableMatrix.minScale = parcel.readFloat();
                    parcelableMatrix.maxScale = parcel.readFloat();
                    parcelableMatrix.scale = parcel.readFloat();
                    parcelableMatrix.offsetX = parcel.readFloat();
                    parcelableMatrix.offsetY = parcel.readFloat();
                    float[] fArr = new float[9];
                    parcel.readFloatArray(fArr);
                    parcelableMatrix.matrix.setValues(fArr);
                    return parcelableMatrix;
                case 15:
                    Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                    Objects.requireNonNull(readParcelable);
                    return new ParcelableIntentSender((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
                case 16:
                    String json = parcel.readString();
                    ParcelableJsonConfig parcelableJsonConfig = new ParcelableJsonConfig(new JSONObject(json == null ? StringDecoder.decode("", "") : json));
                    parcelableJsonConfig.version = parcel.readInt();
                    parcelableJsonConfig.mode = parcel.readInt();
                    String nameString = parcel.readString();
                    parcelableJsonConfig.name = nameString == null ? StringDecoder.decode("", "") : nameString;
                    parcel.readStringList(parcelableJsonConfig.labels);
                    int shapeCount = parcel.readInt();
                    if (shapeCount > 0) {
                        parcelableJsonConfig.polygons = new ArrayList();
                        for (int i = 0; i < shapeCount; i++) {
                            PointF[] pointFArr = new PointF[parcel.readInt()];
                            for (int j = 0; j < pointFArr.length; j++) {
                                pointFArr[j] = new PointF();
                            }
                            parcel.readTypedArray(pointFArr, PointF.CREATOR);
                            ArrayList arrayList = parcelableJsonConfig.polygons;
                            if (arrayList != null) {
                                arrayList.add(pointFArr);
                            }
                        }
                    }
                    return parcelableJsonConfig;
                case 17:
                    ParcelableCounters parcelableCounters = new ParcelableCounters();
                    parcelableCounters.current = parcel.readInt();
                    parcelableCounters.total = parcel.readInt();
                    parcelableCounters.completed = parcel.readInt() == 1;
                    return parcelableCounters;
                case 18:
                    ParcelableTextState parcelableTextState = new ParcelableTextState(parcel);
                    parcelableTextState.text = parcel.readString();
                    parcelableTextState.textSize = parcel.readFloat();
                    parcelableTextState.selected = parcel.readInt() == 1;
                    parcelableTextState.hint = parcel.readString();
                    parcelableTextState.start = parcel.readInt();
                    parcelableTextState.end = parcel.readInt();
                    return parcelableTextState;
                case 19:
                    ParcelableValueHolder parcelableValueHolder = new ParcelableValueHolder(parcel);
                    parcelableValueHolder.value = (Integer) parcel.readValue(ParcelableValueHolder.class.getClassLoader());
                    return parcelableValueHolder;
                case 20:
                    Object obj = FileInfo.DEFAULT;
                    StringDecoder.decode("", "");
                    FileInfo fileInfo = new FileInfo(0);
                    fileInfo.name = "";
                    fileInfo.mimeType = "";
                    fileInfo.uri = (Uri) parcel.readParcelable(FileInfo.class.getClassLoader());
                    String fileName = parcel.readString();
                    fileInfo.name = fileName != null ? fileName : "";
                    fileInfo.mimeType = parcel.readString();
                    fileInfo.index = parcel.readInt();
                    fileInfo.size = parcel.readLong();
                    fileInfo.path = parcel.readString();
                    fileInfo.modified = parcel.readLong();
                    fileInfo.selected = parcel.readByte() != 0;
                    fileInfo.setState(parcel.readInt());
                    return fileInfo;
                case 21:
                    ParcelableVersion parcelableVersion = new ParcelableVersion(parcel);
                    parcelableVersion.version = parcel.readInt();
                    return parcelableVersion;
                case 22:
                    return new ParcelImpl(parcel);
                case 23:
                    int bundleEnd = SafeParcelReader.validateObjectHeader(parcel);
                    Bundle bundle = null;
                    while (parcel.dataPosition() < bundleEnd) {
                        int bundleHeader = parcel.readInt();
                        if (((char) bundleHeader) != 2) {
                            SafeParcelReader.skipUnknownField(parcel, bundleHeader);
                        } else {
                            bundle = SafeParcelReader.createBundle(parcel, bundleHeader);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, bundleEnd);
                    return new ParcelableBundleHolder(bundle);
                case 24:
                    ParcelableIntArrayState parcelableIntArrayState = new ParcelableIntArrayState();
                    parcelableIntArrayState.position = parcel.readInt();
                    parcelableIntArrayState.gap = parcel.readInt();
                    parcelableIntArrayState.reversed = parcel.readInt() == 1;
                    int valueCount = parcel.readInt();
                    if (valueCount > 0) {
                        int[] values = new int[valueCount];
                        parcelableIntArrayState.values = values;
                        parcel.readIntArray(values);
                    }
                    return parcelableIntArrayState;
                case 25:
                    ParcelableNestedState parcelableNestedState = new ParcelableNestedState();
                    parcelableNestedState.position = parcel.readInt();
                    parcelableNestedState.offset = parcel.readInt();
                    int indexCount = parcel.readInt();
                    parcelableNestedState.indexCount = indexCount;
                    if (indexCount > 0) {
                        int[] indices = new int[indexCount];
                        parcelableNestedState.indices = indices;
                        parcel.readIntArray(indices);
                    }
                    int offsetCount = parcel.readInt();
                    parcelableNestedState.offsetCount = offsetCount;
                    if (offsetCount > 0) {
                        int[] offsets = new int[offsetCount];
                        parcelableNestedState.offsets = offsets;
                        parcel.readIntArray(offsets);
                    }
                    parcelableNestedState.reversed = parcel.readInt() == 1;
                    parcelableNestedState.fromEnd = parcel.readInt() == 1;
                    parcelableNestedState.enabled = parcel.readInt() == 1;
                    parcelableNestedState.items = parcel.readArrayList(ParcelableIntArrayState.class.getClassLoader());
                    return parcelableNestedState;
                case 26:
                    return new WrappedParcelable(parcel);
                case 27:
                    int listEnd = SafeParcelReader.validateObjectHeader(parcel);
                    ArrayList items = null;
                    int count = 0;
                    while (parcel.dataPosition() < listEnd) {
                        int listHeader = parcel.readInt();
                        char listField = (char) listHeader;
                        if (listField == 1) {
                            count = SafeParcelReader.readInt(parcel, listHeader);
                        } else if (listField != 2) {
                            SafeParcelReader.skipUnknownField(parcel, listHeader);
                        } else {
                            items = SafeParcelReader.createTypedList(parcel, listHeader, ParcelableListItem.CREATOR);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, listEnd);
                    return new ParcelableListHolder(items, count);
                case 28:
                    int tripleEnd = SafeParcelReader.validateObjectHeader(parcel);
                    Intent intent = null;
                    int secondValue = 0;
                    int firstValue = 0;
                    while (parcel.dataPosition() < tripleEnd) {
                        int tripleHeader = parcel.readInt();
                        char tripleField = (char) tripleHeader;
                        if (tripleField == 1) {
                            firstValue = SafeParcelReader.readInt(parcel, tripleHeader);
                        } else if (tripleField == 2) {
                            secondValue = SafeParcelReader.readInt(parcel, tripleHeader);
                        } else if (tripleField != 3) {
                            SafeParcelReader.skipUnknownField(parcel, tripleHeader);
                        } else {
                            intent = (Intent) SafeParcelReader.createParcelable(parcel, tripleHeader, Intent.CREATOR);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, tripleEnd);
                    return new ParcelableTripleState(firstValue, secondValue, intent);
                default:
                    int accountEnd = SafeParcelReader.validateObjectHeader(parcel);
                    String id = null;
                    String idToken = null;
                    String email = null;
                    String displayName = null;
                    Uri photoUrl = null;
                    String serverAuthCode = null;
                    String obfuscatedIdentifier = null;
                    ArrayList grantedScopes = null;
                    String givenName = null;
                    String familyName = null;
                    long expirationTimeSecs = 0;
                    while (parcel.dataPosition() < accountEnd) {
                        int accountHeader = parcel.readInt();
                        switch ((char) accountHeader) {
                            case 2:
                                id = SafeParcelReader.createString(parcel, accountHeader);
                                break;
                            case 3:
                                idToken = SafeParcelReader.createString(parcel, accountHeader);
                                break;
                            case 4:
                                email = SafeParcelReader.createString(parcel, accountHeader);
                                break;
                            case 5:
                                displayName = SafeParcelReader.createString(parcel, accountHeader);
                                break;
                            case 6:
                                photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, accountHeader, Uri.CREATOR);
                                break;
                            case 7:
                                serverAuthCode = SafeParcelReader.createString(parcel, accountHeader);
                                break;
                            case 8:
                                expirationTimeSecs = SafeParcelReader.readLong(parcel, accountHeader);
                                break;
                            case 9:
                                obfuscatedIdentifier = SafeParcelReader.createString(parcel, accountHeader);
                                break;
                            case 10:
                                grantedScopes = SafeParcelReader.createTypedList(parcel, accountHeader, Scope.CREATOR);
                                break;
                            case 11:
                                givenName = SafeParcelReader.createString(parcel, accountHeader);
                                break;
                            case 12:
                                familyName = SafeParcelReader.createString(parcel, accountHeader);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, accountHeader);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, accountEnd);
                    return new GoogleSignInAccount(id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            }
        } catch (Throwable th2) {
            th = th2;
            throw rethrow(th);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        int i2 = this.type;
        return switch (i2) {
            case 0 -> new ParcelableStateHolder[i];
            case 1 -> new IntentResult[i];
            case 2 -> new LayerKey[i];
            case 3 -> new ParcelableFlagState[i];
            case 4 -> new ParcelableItemA[i];
            case 5 -> new ParcelableItemB[i];
            case 6 -> new ParcelableSettings[i];
            case 7 -> new ParcelableLayoutConfig[i];
            case 8 -> new ParcelableSnapshotA[i];
            case 9 -> new ParcelableSnapshotB[i];
            case 10 -> new ParcelableToggleState[i];
            case 11 -> new ParcelableLabel[i];
            case 12 -> new ParcelableCollection[i];
            case 13 -> new ParcelableRecordA[i];
            case 14 -> new ParcelableMatrix[i];
            case 15 -> new ParcelableIntentSender[i];
            case 16 -> new ParcelableJsonConfig[i];
            case 17 -> new ParcelableCounters[i];
            case 18 -> new ParcelableTextState[i];
            case 19 -> new ParcelableValueHolder[i];
            case 20 -> new FileInfo[i];
            case 21 -> new ParcelableVersion[i];
            case 22 -> new ParcelImpl[i];
            case 23 -> new ParcelableBundleHolder[i];
            case 24 -> new ParcelableIntArrayState[i];
            case 25 -> new ParcelableNestedState[i];
            case 26 -> new WrappedParcelable[i];
            case 27 -> new ParcelableListHolder[i];
            case 28 -> new ParcelableTripleState[i];
            default -> new GoogleSignInAccount[i];
        };
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
