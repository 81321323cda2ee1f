/*
 * Stand-in for Android's charset lookup, which ignores case, '-' and '_', so that there "utf_8" (the
 * name QRCodeUtils hands zxing) is UTF-8; the desktop JVM knows no such alias. This provider, registered
 * in META-INF/services, answers that name with UTF-8 itself.
 */
package com.lanridex.host;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;

public class Utf8Alias extends CharsetProvider {
    @Override
    public Charset charsetForName(String name) {
        return "utf_8".equalsIgnoreCase(name) ? StandardCharsets.UTF_8 : null;
    }

    @Override
    public Iterator<Charset> charsets() {
        return Collections.emptyIterator();
    }
}
