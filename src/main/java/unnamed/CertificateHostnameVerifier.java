package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Checks a host name or IP address against the subject alternative names of the peer certificate. */
public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override
    public final boolean verify(String host, SSLSession session) {
        if (isAscii(host)) {
            try {
                Certificate certificate = session.getPeerCertificates()[0];
                return verifyHostname(host, (X509Certificate) certificate);
            } catch (SSLException e) {
                return false;
            }
        }
        return false;
    }

    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        CompiledRegex ipPattern = AddressPatterns.IP_ADDRESS;
        if (ipPattern.pattern.matcher(hostname).matches()) {
            String canonicalHost = CollectionsJVM.canonicalHost(hostname);
            // Alternative name type 7 is an IP address
            List altNames = subjectAltNames(certificate, 7);
            if (altNames.isEmpty()) {
                return false;
            }
            for (Iterator it = altNames.iterator(); it.hasNext(); ) {
                if (Intrinsics.areEqual(canonicalHost, CollectionsJVM.canonicalHost((String) it.next()))) {
                    return true;
                }
            }
            return false;
        }

        if (isAscii(hostname)) {
            hostname = hostname.toLowerCase(Locale.US);
        }
        // Alternative name type 2 is a DNS name
        List altNames = subjectAltNames(certificate, 2);
        if (altNames.isEmpty()) {
            return false;
        }
        for (Iterator it = altNames.iterator(); it.hasNext(); ) {
            String pattern = (String) it.next();
            boolean matches = false;
            if (hostname.length() != 0
                    && !StringsKt.startsWith(hostname, ".", false)
                    && !StringsKt.endsWith(hostname, "..", false)
                    && pattern != null
                    && pattern.length() != 0
                    && !StringsKt.startsWith(pattern, ".", false)
                    && !StringsKt.endsWith(pattern, "..", false)) {
                String absoluteHost;
                if (!StringsKt.endsWith(hostname, ".", false)) {
                    absoluteHost = hostname.concat(".");
                } else {
                    absoluteHost = hostname;
                }
                if (!StringsKt.endsWith(pattern, ".", false)) {
                    pattern = pattern.concat(".");
                }
                if (isAscii(pattern)) {
                    pattern = pattern.toLowerCase(Locale.US);
                }
                if (!StringsKt.contains(pattern, "*", false)) {
                    matches = absoluteHost.equals(pattern);
                } else if (StringsKt.startsWith(pattern, "*.", false)
                        && StringsKt.indexOf(pattern, '*', 1, false) == -1
                        && absoluteHost.length() >= pattern.length()
                        && !"*.".equals(pattern)) {
                    // A wildcard covers exactly one leftmost label
                    String suffix = pattern.substring(1);
                    if (StringsKt.endsWith(absoluteHost, suffix, false)) {
                        int suffixStart = absoluteHost.length() - suffix.length();
                        matches = suffixStart <= 0
                                || StringsKt.lastIndexOf(absoluteHost, '.', suffixStart - 1, false) == -1;
                    }
                }
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    public static List subjectAltNames(X509Certificate certificate, int type) {
        Object subjectAltNames;
        try {
            subjectAltNames = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException ignored) {
            return ny0.v;
        }

        if (subjectAltNames == null) {
            return ny0.v;
        }

        ArrayList result = new ArrayList();

        for (Iterator it = ((Collection) subjectAltNames).iterator(); it.hasNext(); ) {
            List entry = (List) it.next();
            if (entry != null ?
                    entry.size() >= 2 && Intrinsics.areEqual(entry.get(0), type) :
                    false
            ) {
                Object altName = entry.get(1);
                if (altName != null) {
                    result.add((String) altName);
                }
            }
        }

        return result;
    }

    // Counts the UTF-8 encoded length, which equals the char count only for ASCII text
    public static boolean isAscii(String text) {
        long result = 0L;
        int length = text.length();
        int i = 0;
        int length2 = text.length();
        if (length2 >= 0) {
            if (length2 <= text.length()) {
                while (i < length2) {
                    char charAt = text.charAt(i);
                    if (charAt < 128) {
                        result++;
                    } else if (charAt < 2048) {
                        result += 2;
                    } else if (charAt < '\ud800' || charAt > '\udfff') {
                        result += 3;
                    } else {
                        // A valid surrogate pair takes four bytes, a lone surrogate one
                        char next = i + 1 < length2 ? text.charAt(i + 1) : (char) 0;
                        if (charAt <= '\udbff' && next >= '\udc00' && next <= '\udfff') {
                            result += 4;
                            i += 2;
                        } else {
                            result++;
                            i++;
                        }
                        continue;
                    }
                    i++;
                }
                return length == (int) result;
            }
            throw new IllegalArgumentException("endIndex > string.length: " + length2 + " > " + text.length());
        } else {
            ErrorHelper.raise(TextJoin.join(length2, "endIndex < beginIndex: ", " < 0"));
            return false;
        }
    }
}
