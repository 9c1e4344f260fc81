// Stand-in for the Pollfish SDK's indicator position (com.pollfish.builder), which no registry serves.
package com.pollfish.builder

/**
 * Only MIDDLE_RIGHT exists in this stub; the Pollfish SDK offers other edge positions too.
 */
enum class Position { MIDDLE_RIGHT }
