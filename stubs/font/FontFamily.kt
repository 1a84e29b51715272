// Stand-in for Compose's FontFamily type; TypefaceRequest only holds and compares it.
package font

abstract class FontFamily
