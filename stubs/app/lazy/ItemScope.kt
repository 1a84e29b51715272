// Stand-in for the compiled form's name of Compose's LazyItemScope: the receiver of a lazy list's items.
package app.lazy

interface ItemScope
