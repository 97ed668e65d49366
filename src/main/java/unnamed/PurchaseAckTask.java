package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public final class PurchaseAckTask extends Thread {
    public final Context context;
    public final Purchase purchase;
    public final AckResultListener callback;

    public PurchaseAckTask(Context context, Purchase purchase, AckResultListener callback) {
        this.context = context;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AckResultListener callback = this.callback;
        Context context = this.context;
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        BufferedReader reader = null;
        InputStreamReader inputReader = null;

        try {
            connection = (HttpURLConnection) (new URL(ServerHosts.resolve("https://gpay.billing.example/api/v1/android/ack"))).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Charset", "utf-8");
            String pkg = context.getPackageName();
            StringBuffer stringBuffer = new StringBuffer("modetype=");
            stringBuffer.append(RequestMode.mode).append("&data=");
            stringBuffer.append(TypeAdapter.encrypt(context, purchase.getOriginalJson()));
            stringBuffer.append("&pkg=").append(pkg);
            stringBuffer.append("&version=").append(context.getPackageManager().getPackageInfo(pkg, 0).versionCode);
            connection.setRequestMethod("POST");
            outputStream = connection.getOutputStream();

            outputStream.write(stringBuffer.toString().getBytes());
            outputStream.flush();
            Logger2.getInstance().log("getResponseCode:" + connection.getResponseCode());
            if (200 == connection.getResponseCode()) {
                inputReader = new InputStreamReader(connection.getInputStream());
                reader = new BufferedReader(inputReader, 2048);
                StringBuffer rewStr = new StringBuffer();

                String s;
                while ((s = reader.readLine()) != null) {
                    rewStr.append(s);
                }

                String response = TypeAdapter.decrypt(context, rewStr.toString());
                Logger2.getInstance().log("response:" + response);
                JSONObject jsonObject = new JSONObject(response);
                callback.onAckResult(jsonObject.optInt("code"), jsonObject.optString("data"));
            } else {
                callback.onAckResult(connection.getResponseCode(), "Network error");
            }
        } catch (Throwable e) {
            Logger2.getInstance().logError(e);
            callback.onAckResult(12, e.getMessage());
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }

                if (reader != null) {
                    reader.close();
                }

                if (inputReader != null) {
                    inputReader.close();
                }
            } catch (IOException e) {
                callback.onAckResult(12, e.getMessage());
            }

            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
