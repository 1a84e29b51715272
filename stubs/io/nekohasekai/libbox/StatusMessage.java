// Stand-in for the proxy core's (libbox, a native engine) StatusMessage: the project's code only passes it on, so it has
// no members here.
package io.nekohasekai.libbox;

public class StatusMessage {
}
