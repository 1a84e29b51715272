// Stand-in for the compiled form's name of Compose's TextStyle; styles are taken and not drawn.
package app.text

class TextStyle internal constructor()
