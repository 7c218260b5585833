// Stand-in for Koin's older definition kind (Koin 2.2.3's Kind has no Scoped).
package n.a.b.i

enum class Kind { Single, Factory, Scoped }
