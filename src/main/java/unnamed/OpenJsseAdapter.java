package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.OpenJSSEPlatform;
import okhttp3.internal.platform.Platform;
import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseAdapter extends Platform {
    public static final boolean openJsseAvailable;
    public final Provider provider;

    static {
        boolean isAvailable = false;
        try {
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, OpenJSSEPlatform.Companion.class.getClassLoader());
            isAvailable = true;
        } catch (ClassNotFoundException e) {
            isAvailable = false;
        }
        openJsseAvailable = isAvailable;
    }

    public OpenJsseAdapter() {
        OpenJSSE openJSSE = new OpenJSSE();
        provider = openJSSE;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        protocols.getClass();
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    @Override
    public final SSLContext newSSLContext() {
        try {
        Provider settings = provider;
        SSLContext instance = SSLContext.getInstance("TLSv1.3", settings);
        instance.getClass();
        return instance;
        } catch (NoSuchAlgorithmException undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final X509TrustManager platformTrustManager() {
        try {
            String algorithm;
            TrustManagerFactory result;
            TrustManager[] managers;
            Provider settings = provider;
            algorithm = TrustManagerFactory.getDefaultAlgorithm();
            result = TrustManagerFactory.getInstance(algorithm, settings);
            result.init((KeyStore) null);
            managers = result.getTrustManagers();
            managers.getClass();
            if (managers.length == 1 && managers[0] instanceof X509TrustManager) {
                X509TrustManager trustManager = (X509TrustManager) managers[0];
                trustManager.getClass();
                return trustManager;
            } else {
                String managersString = Arrays.toString(managers);
                managersString.getClass();
                Fail.report("Unexpected default trust managers: ".concat(managersString));
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
