package app.settings

/** What file_move and file_copy do when the target exists (the PC's exist_action). */
enum class FileOnExist { none, replace, new }
