class InputSizeMissmatch(Exception):
    """
        Raised when a layer is given a number of values
        different from its number of units
    """
