// Stand-in for the proxy core's (libbox, a native engine) NetworkInterfaceIterator: the project's code only passes it on or
// implements it, so it has no members here.
package io.nekohasekai.libbox;

public interface NetworkInterfaceIterator {
}
