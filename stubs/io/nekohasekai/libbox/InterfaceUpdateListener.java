// Stand-in for the proxy core's (libbox, a native engine) InterfaceUpdateListener: the project's code only passes it on or
// implements it, so it has no members here.
package io.nekohasekai.libbox;

public interface InterfaceUpdateListener {
}
