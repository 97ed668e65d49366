package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public final class NativeContentAdStub extends BaseComponent implements IInterface {

    public final String contentId;
    public final ContentAd contentAd;
    public final AdDataHolder adData;

    public NativeContentAdStub(String contentId, ContentAd contentAd, AdDataHolder adData) {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
        this.contentId = contentId;
        this.contentAd = contentAd;
        this.adData = adData;
    }

    @Override
    public final boolean dispatchTransaction(int opcode, Parcel data, Parcel reply) {
        switch (opcode) {
            case 2: {
                ObjectWrapper wrapper = new ObjectWrapper(contentAd);
                reply.writeNoException();
                ParcelUtils.writeObject(reply, wrapper);
                return true;
            }

            case 3: {
                String headline = adData.getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            }

            case 4: {
                List images;
                synchronized (adData) {
                    images = adData.images;
                }
                reply.writeNoException();
                reply.writeList(images);
                return true;
            }

            case 5: {
                String body = adData.getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            }

            case 6: {
                ImageData logo;
                synchronized (adData) {
                    logo = adData.logo;
                }
                reply.writeNoException();
                ParcelUtils.writeObject(reply, logo);
                return true;
            }

            case 7: {
                String callToAction = adData.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            }

            case 8: {
                String advertiser = adData.getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            }

            case 9: {
                Bundle extras = adData.getExtras();
                reply.writeNoException();
                ParcelUtils.writeBundle(reply, extras);
                return true;
            }

            case 10: {
                contentAd.recordImpression();
                reply.writeNoException();
                return true;
            }

            case 11: {
                AdChoicesInfo adChoicesInfo = adData.getAdChoicesInfo();
                reply.writeNoException();
                ParcelUtils.writeObject(reply, adChoicesInfo);
                return true;
            }

            case 12: {
                Bundle tappedExtras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.checkEnd(data);
                synchronized (contentAd) {
                    contentAd.delegate.recordTappedExtras(tappedExtras);
                }
                reply.writeNoException();
                return true;
            }

            case 13: {
                Bundle clickExtras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.checkEnd(data);
                boolean tracked = contentAd.trackClick(clickExtras);
                reply.writeNoException();
                reply.writeInt(tracked ? 1 : 0);
                return true;
            }

            case 14: {
                Bundle impressionExtras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.checkEnd(data);
                synchronized (contentAd) {
                    contentAd.delegate.performImpression(impressionExtras);
                }
                reply.writeNoException();
                return true;
            }

            case 15: {
                VideoController videoController = adData.getVideoController();
                reply.writeNoException();
                ParcelUtils.writeObject(reply, videoController);
                return true;
            }

            case 16: {
                ExtraInfo extraInfo;
                synchronized (adData) {
                    extraInfo = adData.extraInfo;
                }
                reply.writeNoException();
                ParcelUtils.writeObject(reply, extraInfo);
                return true;
            }

            case 17:
                reply.writeNoException();
                reply.writeString(contentId);
                return true;

            default:
                return false;
        }
    }
}
