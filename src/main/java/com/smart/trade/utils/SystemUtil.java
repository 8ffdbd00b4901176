/*
 * Reads a process name from /proc and finds a local IPv4 address, falling back to null and "" when
 * they cannot be read.
 */
package com.smart.trade.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class SystemUtil {

    /**
     * 根据进程号读取进程名，读取失败返回 null
     */
    public static String getProcessName(int pid) {
        // try-with-resources closes the reader on every path, including failures.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            // cmdline holds the arguments separated by '\0'; the first is the process name.
            String line = reader.readLine();
            // An empty file makes readLine return null, which gives null. Otherwise "app:push\0"
            // splits to "app:push", the first argument.
            return line == null ? null : line.split("\0")[0].trim();
        } catch (Exception e) {
            // A missing pid or a read error both end here as null.
            return null;
        }
    }

    /**
     * 本机网卡上的第一个非回环 IPv4 地址，没有时返回 ""（SPUtils.put 不接受 null）
     */
    public static String getNetExtraNetIpAddress() {
        try {
            // Collections.list turns the Enumeration into a List. If getNetworkInterfaces returns
            // null, the resulting exception is caught below and "" is returned.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Four address bytes mean IPv4, so 16-byte IPv6 addresses are skipped, as is
                    // 127.0.0.1.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no interface has a matching address or when an exception was caught.
        return "";
    }
}
