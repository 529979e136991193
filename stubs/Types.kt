// Host IDE stand-in.
package com.intellij.database.types

typealias DasType = String
