// Stand-in for a network utility that no registry serves: a() gives this device's first non-loopback address.
package l.a.a;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class a {
    public static InetAddress a() {
        try {
            Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
            while (nets != null && nets.hasMoreElements()) {
                Enumeration<InetAddress> addrs = nets.nextElement().getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    if (!addr.isLoopbackAddress()) {
                        return addr;
                    }
                }
            }
        } catch (Exception e) {
            // no address
        }
        return null;
    }
}
