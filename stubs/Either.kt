// Stand-in for the host framework's Either: holds the value that the host passed, of either type.
package expo.modules.kotlin.types

class Either<A, B>(val value: Any)
