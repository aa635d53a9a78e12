/*
 * OkHttp DNS resolver that returns every address the system resolver gives for a host, reordered
 * so IPv4 addresses come before all others. A null host, or a NullPointerException during
 * resolution, is reported as UnknownHostException.
 */
package com.zenmelio.libbase.network.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

 //用于okHttp的DNS解析，IPv4地址优先
 
public class ApiDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        } else {
            try {
                List<InetAddress> result = new ArrayList<>();
                for (InetAddress inetAddress : InetAddress.getAllByName(hostname)) {
                    if (inetAddress instanceof Inet4Address) {
                        // Inserting at index 0 moves IPv4 entries ahead of the rest but reverses
                        // their own order, e.g. resolver order A, B gives B, A; other addresses
                        // keep their order after them.
                        result.add(0,inetAddress);
                    } else {
                        result.add(inetAddress);
                    }
                }
                return result;
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour");
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        }
    }
}
